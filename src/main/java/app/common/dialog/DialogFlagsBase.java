package app.common.dialog;

/** The base DialogFlags extends; it adds nothing of its own. */
public class DialogFlagsBase {
}
