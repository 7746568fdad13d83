/*
 * Declares an empty class with no fields or methods.
 */
package gartemex.bursanet.objetos;

public class SecurityHelper {
}
