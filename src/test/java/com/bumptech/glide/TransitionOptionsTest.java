/*
 * Checks that TransitionOptions equality and hashCode follow transitionFactory. No factory gives
 * equal objects with hash 0, a shared factory gives equality and that factory's hash, and a
 * different OptionFactory instance gives inequality. clone keeps the same factory reference.
 */
package com.bumptech.glide;

import static org.junit.Assert.*;

import glideoptions.OptionFactory;
import org.junit.Test;

public class TransitionOptionsTest {
  @Test
  public void equalAndHashedByFactoryCloneShares() {
    TransitionOptions a = new TransitionOptions(), b = new TransitionOptions(), c = new TransitionOptions();
    assertEquals(a, b);
    assertEquals(0, a.hashCode());
    OptionFactory factory = new OptionFactory();
    a.transitionFactory = factory;
    assertNotEquals(b, a);
    b.transitionFactory = factory;
    c.transitionFactory = new OptionFactory();
    assertEquals(a, b);
    assertEquals(factory.hashCode(), a.hashCode());
    assertNotEquals(a, c);
    TransitionOptions copy = a.clone();
    assertSame(factory, copy.transitionFactory);
  }
}
