// Stand-in for the enum-unboxing helper R8 writes (a boxed enum value, ordinal + 1, back to its
// ordinal), which no library has; it has only the members the residue code calls.
package app.solver;

public final class ActionGroup {
    private ActionGroup() {
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }

    /** The same for ActionItem.ActionType.group (ContactActionsAdapter): 0 e-mail, 1 phone, 2 Skype, 3 Telegram, 4 Viber, 5 WhatsApp. */
    public static int kindOf(int value) {
        return value - 1;
    }
}
