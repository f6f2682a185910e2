package wrapped;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import util.Holder;

/**
 * The model loader DispatchWrapper builds over a Holder. A Holder opens no model, so this loader
 * handles none and Glide passes every model on to its other loaders.
 */
public class HolderModelLoader implements ModelLoader<Object, Object> {
    public final Holder holder;

    public HolderModelLoader(Holder holder) {
        this.holder = holder;
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }
}
