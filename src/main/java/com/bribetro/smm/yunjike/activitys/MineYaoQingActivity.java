/*
 * Shows an invitation screen built around one link. onCreate reads the stored employee id and
 * appends it to a fixed register address. It shows that link as a bitmap in ivEr and as text in
 * tvLianjie, and copies the text to the clipboard on long press. Clicks on three views, wired by
 * the generated binding class, open the invitee list, open a share popup for the same link, or
 * open VarousMoneyActivity with fixed extras.
 */
package com.bribetro.smm.yunjike.activitys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.bribetro.smm.yunjike.widget.PopupShare;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class MineYaoQingActivity extends BaseActivity {
  ClipboardManager clipboardManager;

  /**
   * Built once in onCreate and reused by the share popup, so it is set before any click can
   * arrive.
   */
  private String shareUrl;

  @BindView(R.id.toobar)
  Toolbar toobar;
  @BindView(R.id.iv_er)
  ImageView ivEr;
  @BindView(R.id.tv_lianjie)
  TextView tvLianjie;

  @Override
  protected final int getStatusBarColor() {
    return Color.WHITE;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The content view must be in place before ButterKnife.bind, which looks up toobar, ivEr and
    // tvLianjie in it; used earlier, those fields would still be null.
    super.setContentView(R.layout.activity_mine_yao_qing);
    ButterKnife.bind(this);
    applyStatusBarColor();
    applyStatusBarStyle();

    initToolbar(this, toobar, "我的邀请", "", true);

    // The id is concatenated as-is, so an id of 57 ends the link with employeeId=57.
    int employeeId = SPUtils.getInstance(getApplicationContext()).getInt("EMPLOYEE_ID");
    shareUrl = "https://server4.example/yjkRegister/register.html?employeeId=" + employeeId;

    Bitmap qrBitmap = CodeUtils.createImage(shareUrl);
    ivEr.setImageBitmap(qrBitmap);

    tvLianjie.setText(shareUrl);

    clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

    tvLianjie.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        // Copies whatever the text view currently shows, which is the shareUrl set above.
        ClipData clipData = ClipData.newPlainText("text", tvLianjie.getText().toString());
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.show(getApplicationContext(), "复制成功");

        // Returning false leaves the long press unconsumed.
        return false;
      }
    });
  }

  @OnClick({R.id.tv_jinjieren, R.id.tv_share, R.id.tv_mingxi})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_jinjieren:
        Intent intent = new Intent(getApplicationContext(), MineYaoQingPeopleActivity.class);
        startActivity(intent);
        break;
      case R.id.tv_share:
        // The popup gets the same shareUrl that is shown on screen.
        PopupShare popupShare = new PopupShare(this, shareUrl);
        popupShare.togglePopup(this, toobar);
        break;
      case R.id.tv_mingxi:
        Intent mintent = new Intent(getApplicationContext(), VarousMoneyActivity.class);
        // These fixed values are passed through unchanged, and the receiving activity gives them
        // meaning.
        mintent.putExtra("type", 1);
        mintent.putExtra("profitType", 21);
        mintent.putExtra("title", "收益明细");
        startActivity(mintent);
        break;
    }
  }
}
