package app.attrs;

/**
 * Attribute ids of a styleable: three framework attributes followed by app attributes.
 */
public abstract class AttrIds {

    /**
     * Kept in ascending order, as styled-attribute lookup requires; keep sorted.
     */
    public static final int[] attributeIds = new int[] {
        16842948, 16842987, 16842993, 2130969061, 2130969062, 2130969063,
        2130969064, 2130969065, 2130969222, 2130969536, 2130969597, 2130969612
    };
}
