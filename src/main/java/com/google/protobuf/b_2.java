package com.google.protobuf;

import java.util.ArrayList;
import java.util.Collection;

/** The list behind repeated fields; a is false once its message is built, and then it refuses changes. */
public class b_2 extends ArrayList implements e0_2 {

    public boolean a = true;

    public b_2() {
    }

    public b_2(int capacity) {
        super(capacity);
    }

    private void ensureMutable() {
        if (!a) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object element) {
        ensureMutable();
        return super.add(element);
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection c) {
        ensureMutable();
        return super.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection c) {
        ensureMutable();
        return super.addAll(index, c);
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        return super.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object o) {
        ensureMutable();
        return super.remove(o);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }
}
