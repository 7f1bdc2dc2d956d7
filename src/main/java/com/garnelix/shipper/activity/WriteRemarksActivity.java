/*
 * Edits a remark passed in through the "remarks" extra and sends it back. initData fills the field
 * and puts the cursor at the end, a watcher shows the count as length/500, and save returns the
 * text with result code 1003 and closes the screen. A blank entry is refused with a toast of the
 * field's hint.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;

public class WriteRemarksActivity extends BaseActivity {
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.tv_remarks_num)
    TextView tvRemarksNum;
    @BindView(R.id.tv_save_remarks)
    TextView tvSaveRemarks;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_write_remarks;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        String remarks = getIntent().getStringExtra("remarks");
        etRemarks.setText(remarks);
        // Places the cursor after the prefilled text; this needs the extra to be present, since
        // length() is called on it.
        etRemarks.setSelection(remarks.length());
    }

    @Override
    public void initListener() {

        etRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Counts every character, spaces included; for example, "ab c" shows 4/500.
                    tvRemarksNum.setText(s.toString().length() + "/500");
                } else {
                    tvRemarksNum.setText("0/500");
                }
            }
        });

        tvSaveRemarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is tested, so whitespace-only input counts as empty, but the
                // untrimmed text is what gets returned.
                if (TextUtils.isEmpty(etRemarks.getText().toString().trim())) {
                    showToast(etRemarks.getHint().toString());
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("remarks", etRemarks.getText().toString());
                    // Result code 1003 and the "remarks" key are what a caller must check for to
                    // read the edited text.
                    setResult(1003, intent);
                    finish();
                }

            }
        });
    }
}
