package wp;

/** Composable content: called with the composer and the change flags. */
public interface a_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
