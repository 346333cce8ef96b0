package com.velsavio.istunt2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.getjar.sdk.Product;

import java.util.List;

/**
 * Rows of the "Buy %s?" dialog: the product's label and price. The dialog has no item listener,
 * so each row's click does the work: the first buys with GetJar Gold, the second with Google Play.
 */
public class UpgradesAdapter extends ArrayAdapter<Product>
{
    public UpgradesAdapter(Context context, List<Product> products)
    {
        super(context, 0, products);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        final Product product = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(product.getProductDescription());
        ((TextView) row.findViewById(android.R.id.text2)).setText(String.valueOf(product.getAmount()));
        row.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                iStunt2Activity activity = (iStunt2Activity) getContext();
                activity.dismissGetJarDialog();
                if (position == 0)
                {
                    activity.showOfferWall(product);
                }
                else
                {
                    activity.getJarResponce(0);
                }
            }
        });
        return row;
    }
}
