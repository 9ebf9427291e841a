// Stand-in for a play-services-measurement component (app.ads package as the residue names it), which the registry here does not serve; it has only the members the
// residue code calls.
package app.ads;

public class Component {
}
