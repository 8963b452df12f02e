package cipher

/**
 * State of an RC4 key stream: the permutation box and the two indexes.
 */
class Rc4State(var x: Int) {
    var box: Any? = null
    var y: Int = 0
}
