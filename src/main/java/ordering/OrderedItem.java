package ordering;

/** An item with a place in an ordering. */
public class OrderedItem {
    public Integer order;

    public OrderedItem(Integer order) {
        this.order = order;
    }
}
