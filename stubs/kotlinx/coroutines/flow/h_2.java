package kotlinx.coroutines.flow;

/** FlowCollector (R8 name). */
public interface h_2 extends FlowCollector<Object> {
}
