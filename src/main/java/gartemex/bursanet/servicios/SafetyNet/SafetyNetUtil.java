/*
 * Declares an empty public class with no fields or methods.
 */
package gartemex.bursanet.servicios.SafetyNet;

public class SafetyNetUtil
{
}
