package com.bumptech.glide;

import glideoptions.OptionFactory;
import glideutil.ObjectUtil;

/**
 * Equality and hash code depend only on x, so equal instances hash alike. A null x hashes to 0.
 */
public final class a_2 implements Cloneable {
    public OptionFactory x;

    /**
     * Shallow copy: the clone shares the same x reference.
     */
    @Override // java.lang.Object
    public final a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e2) {
            throw new RuntimeException(e2);
        }
    }

    public final boolean b(Object obj) {
        if (!(obj instanceof a_2)) {
            return false;
        }
        return ObjectUtil.nullSafeEquals(this.x, ((a_2) obj).x);
    }

    public final int c() {
        OptionFactory factory = this.x;
        if (factory != null) {
            return factory.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof a_2) && b(obj);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return c();
    }
}
