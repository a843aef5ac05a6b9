package resources;

/** Checks on packed resource ids (0xPPTTEEEE: package, type, entry). */
public final class ResourceIds {
    private ResourceIds() {
    }

    /** True for an id with a package and a type byte, as aapt assigns them (e.g. 0x7f140b5e). */
    public static boolean isValidResId(int resId) {
        return (resId & 0xff000000) != 0 && (resId & 0x00ff0000) != 0;
    }
}
