package u.aly;

/** Stand-in for a piece of the Umeng analytics SDK (u.aly internals) that the tree lacks: a data type named by signatures only. Nothing in the app reaches it. */
public class bc {
}
