// Stand-in for DivKit's value/list validators (com.yandex.div.internal.parser), as shipped inside Yandex Mobile Ads: ValueValidator, which the registry here does not serve; it has only the members the
// residue code calls.
package app.validation;

public interface ValueCheck {
    boolean isValidValue(Object value);
}
