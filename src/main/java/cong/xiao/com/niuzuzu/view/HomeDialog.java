/*
 * Callers set the listeners and the yes label before the dialog is first shown, because onCreate
 * reads yesText only once when it builds the view. The listeners are read at click time, so they
 * can be swapped later. Neither button dismisses the dialog; the listener has to call dismiss.
 */
package cong.xiao.com.niuzuzu.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import cong.xiao.com.niuzuzu.R;

/**
 * Message dialog with a yes and a no button (layout dialog_home); each button calls its listener.
 */
public class HomeDialog extends Dialog {
    private String yesText;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public HomeDialog(Context context) {
        super(context);
    }

    /** text: label of the yes button. */
    public void setYesOnclickListener(String text, onYesOnclickListener l) {
        yesText = text;
        yesOnclickListener = l;
    }

    public void setNoOnclickListener(onNoOnclickListener l) {
        noOnclickListener = l;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView; Android rejects the request
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_home);
        Button yes = findViewById(R.id.yes);
        Button no = findViewById(R.id.no);
        // A null label keeps the text from the layout.
        if (yesText != null) {
            yes.setText(yesText);
        }
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click does nothing and the dialog stays open.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
