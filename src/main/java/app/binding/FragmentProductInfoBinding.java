package app.binding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public final class FragmentProductInfoBinding {
    public final RelativeLayout root;
    public final Button buyBtn;
    public final WebView descriptionWebView;
    public final TextView discountPercentage;
    public final TextView mrp;
    public final TextView mrpTitle;
    public final Spinner productColor;
    public final TextView productDesc;
    public final ImageView productImage;
    public final TextView productName;
    public final TextView productPrice;
    public final Spinner productQuantity;
    public final Spinner productSize;
    public final TextView productTotal;
    public final TextView quantityChange;
    public final TextView shippingPrice;

    public FragmentProductInfoBinding(RelativeLayout root, Button buyBtn, WebView descriptionWebView, TextView discountPercentage, TextView mrp, TextView mrpTitle, Spinner productColor, TextView productDesc, ImageView productImage, TextView productName, TextView productPrice, Spinner productQuantity, Spinner productSize, TextView productTotal, TextView quantityChange, TextView shippingPrice) {
        this.root = root;
        this.buyBtn = buyBtn;
        this.descriptionWebView = descriptionWebView;
        this.discountPercentage = discountPercentage;
        this.mrp = mrp;
        this.mrpTitle = mrpTitle;
        this.productColor = productColor;
        this.productDesc = productDesc;
        this.productImage = productImage;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productQuantity = productQuantity;
        this.productSize = productSize;
        this.productTotal = productTotal;
        this.quantityChange = quantityChange;
        this.shippingPrice = shippingPrice;
    }
}
