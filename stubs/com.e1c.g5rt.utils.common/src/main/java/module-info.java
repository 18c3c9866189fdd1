// Stand-in for the platform module com.e1c.g5rt.utils.common.
module com.e1c.g5rt.utils.common {
  requires transitive streamsupport;
}
