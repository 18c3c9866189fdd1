// Stand-in for the platform module com.e1c.g5rt.appliedobjects.stdlib.common.
module com.e1c.g5rt.appliedobjects.stdlib.common {
  requires transitive com.e1c.g5rt.types;

  exports com.e1c.g5rt.appliedobjects.stdlib.common;
  exports com.e1c.g5rt.appliedobjects.stdlib.common.hashing;
}
