/*
 * Empty public class with no fields, constructors or methods of its own.
 */
package gartemex.bursanet;

public class DataBindingTriggerClass {}
