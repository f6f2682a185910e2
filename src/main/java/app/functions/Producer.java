package app.functions;

import androidx.fragment.app.Fragment;

/** Makes a new fragment each time a pager asks for one. */
public interface Producer {
    Fragment produce();
}
