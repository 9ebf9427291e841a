// Stand-in for a DivKit schema class (com.yandex.div2.Div*) inside Yandex Mobile Ads, under the name the residue uses; only its Companion is read, which the registry here does not serve; it has only the members the
// residue code calls.
package app.model;

public class QualitySpec {
    public static final Companion Companion = new Companion();

    public static final class Companion implements ModelCompanion {
    }
}
