package com.norretia.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.dodjoy.dodsdk.DodSDKApi;
import com.dodjoy.juhe.sdk.JuHeSDK;

/**
 * Chooser screen offering TapTap login or phone login; it finishes after either choice.
 */
public class TapTapLoginActivity extends Activity implements View.OnClickListener {

    private View mView;
    private Button taptapBtn;
    private Button mobileBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflate = LayoutInflater.from(this);
        // TapTapLoginActivity 使用的布局
        mView = inflate.inflate(ResourceUtils.getLayoutId(this, "taptap_login"), null);
        super.onCreate(savedInstanceState);
        this.setContentView(mView);

        taptapBtn = mView.findViewById(getResources().getIdentifier("taptap_login_btn","id", this.getPackageName()));
        taptapBtn.setOnClickListener(this);
        mobileBtn = mView.findViewById(getResources().getIdentifier("mobile_login_btn","id", this.getPackageName()));
        mobileBtn.setOnClickListener(this);
        // Any non-empty "hiddenDodLogin" extra hides the phone login button; INVISIBLE keeps its
        // space in the layout.
        String hiddenDodLogin = getIntent().getStringExtra("hiddenDodLogin");
        if(!TextUtils.isEmpty(hiddenDodLogin)) {
            mobileBtn.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onClick(View v) {
        //taptap登录
        if (v == taptapBtn) {
            TapTapSDK.getInstance().TapTapLogin();
            // Finishes right after starting the login, so this chooser does not remain on the back
            // stack.
            finish();
        }
        //手机号登录
        else if (v == mobileBtn) {
            Log.e("JuHeSDK", "DodSDKApi login");
            try {
                // A failure here is rethrown unchecked, so it leaves onClick and finish below is
                // not reached.
                DodSDKApi.login(JuHeSDK.getInstance().getContext(), "test");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            finish();
        }
    }
}
