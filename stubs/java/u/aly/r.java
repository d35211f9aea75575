package u.aly;

/** Stand-in for a piece of the Umeng analytics SDK (u.aly internals) that the tree lacks: a device identifier provider by name. Nothing in the app reaches it. */
public abstract class r {
    private final String name;

    public r(String name) {
        this.name = name;
    }

    /** 标识的值 */
    public abstract String f();
}
