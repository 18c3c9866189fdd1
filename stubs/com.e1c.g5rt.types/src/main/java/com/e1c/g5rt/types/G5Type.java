// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types;

/**
 * Тип, описанный своим английским именем.
 */
public class G5Type implements IG5Type {
  private final Spec spec;

  protected G5Type(String englishName) {
    this.spec = new Spec(new QNames(new QName(englishName)));
  }

  @Override
  public Spec getSpec() {
    return spec;
  }
}
