package com.bumptech.glide;

import glideoptions.OptionFactory;
import glideutil.ObjectUtil;

/**
 * Equality and hash code depend only on transitionFactory, so equal instances hash alike. A null one hashes to 0.
 */
public final class TransitionOptions implements Cloneable {
    public OptionFactory transitionFactory;

    /**
     * Shallow copy: the clone shares the same transitionFactory reference.
     */
    @Override // java.lang.Object
    public final TransitionOptions clone() {
        try {
            return (TransitionOptions) super.clone();
        } catch (CloneNotSupportedException e2) {
            throw new RuntimeException(e2);
        }
    }

    public final boolean b(Object obj) {
        if (!(obj instanceof TransitionOptions)) {
            return false;
        }
        return ObjectUtil.nullSafeEquals(this.transitionFactory, ((TransitionOptions) obj).transitionFactory);
    }

    public final int c() {
        OptionFactory factory = this.transitionFactory;
        if (factory != null) {
            return factory.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof TransitionOptions) && b(obj);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return c();
    }
}
