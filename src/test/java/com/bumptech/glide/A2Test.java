package com.bumptech.glide;

import static org.junit.Assert.*;

import glideoptions.OptionFactory;
import org.junit.Test;

public class A2Test {
  @Test
  public void equalAndHashedByFactoryCloneShares() {
    a_2 a = new a_2(), b = new a_2(), c = new a_2();
    assertEquals(a, b);
    assertEquals(0, a.hashCode());
    OptionFactory factory = new OptionFactory();
    a.x = factory;
    assertNotEquals(b, a);
    b.x = factory;
    c.x = new OptionFactory();
    assertEquals(a, b);
    assertEquals(factory.hashCode(), a.hashCode());
    assertNotEquals(a, c);
    a_2 copy = a.clone();
    assertSame(factory, copy.x);
  }
}
