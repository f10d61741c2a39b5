/*
 * Declares five field naming policy constants, with no fields or methods of their own.
 */
package naming;

public enum FieldNamingPolicy {
    NO_POLICY,

    IDENTITY,

    CAMEL_CASE,

    PASCAL_CASE,

    LOWER_CASE_WITH_UNDERSCORES

}
