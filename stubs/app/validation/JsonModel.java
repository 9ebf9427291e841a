// Stand-in for DivKit's JSONSerializable, which the registry here does not serve; it has only the members the
// residue code calls.
package app.validation;

public interface JsonModel {
}
