// Stand-in for an R8-renamed coil class (coil is not a dependency here): a holder of the map
// field a that MigrationStore copies.
package coil.request

class l(@JvmField val a: Map<Any?, Any?>)
