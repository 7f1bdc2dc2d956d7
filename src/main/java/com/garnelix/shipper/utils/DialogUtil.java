/*
 * Builds the app's modal dialogs (rating the order taker, an image viewer, text entry for a name,
 * a car count and an ID number, QR-code saving, choosing an image source, phone dialing, hints, a
 * vehicle quantity and a version update) and hands the user's choices back through three listener
 * interfaces. All state is static: one Dialog field holds the dialog built last, and one field per
 * listener type holds the callback its buttons use. Each builder inflates a layout, sizes and
 * places the window, wires the buttons and shows it; cancelDialog dismisses it and clears the
 * dialog and every listener together. The handlers look up a listener only when clicked, so it
 * must be set after any cancelDialog call that comes before it and before the user taps.
 */
package com.garnelix.shipper.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.garnelix.shipper.R;
import com.garnelix.shipper.adapter.CommentLabelAdapter;
import com.garnelix.shipper.adapter.selectServicePhoneAdapter;
import com.garnelix.shipper.base.AppConstant;
import com.garnelix.shipper.bean.entity.BookingListEntity;
import com.garnelix.shipper.bean.entity.DeliveryInfoEntity;
import com.garnelix.shipper.bean.entity.WaybillInfoEntity;
import com.garnelix.shipper.view.FlowLayoutManager;
import com.garnelix.shipper.view.MyNoScrollListView;
import com.garnelix.shipper.view.StarBar;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 生成各种样式对话框
 */
public class DialogUtil {

/** 数字键盘显示的字符数组 */
	private static String[] KEY = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};

	/**
	 * Callback for button choices, used by the image-source, hint, vehicle-quantity and
	 * version-update dialogs. Their handlers read this field at click time and do not capture it
	 * when the dialog is built.
	 */
	private static DialogListener mDialogListener;
	private static InputListener mInputListener;
	private static CommentListener mCommentListener;
	/**
	 * Holds the dialog built most recently; each builder overwrites it, and showDialog,
	 * cancelDialog and isDialogShowing all act on whatever it holds at that moment.
	 */
	private static Dialog dialog;
	/**
	 * The meaning of onConfirm's int depends on the dialog. The image-source dialog sends 0 for
	 * one option and 1 for the other, the hint and version dialogs send 0, and the
	 * vehicle-quantity dialog sends the number typed in. onCancel is fired only by the
	 * image-source and version-update dialogs, and neither of them closes itself.
	 */
	public interface DialogListener {
		public void onCancel();
		public void onConfirm(int type);
	}

	/**
	 * Receives the text typed into the name, car-count or ID-number dialog once that dialog's own
	 * checks pass.
	 */
	public interface InputListener {
		public void onInputFinish(String content);
	}

	/**
	 * Receives the star mark, the free comment text and the name of every selected label when the
	 * rating dialog is confirmed.
	 */
	public interface CommentListener {
		void onClickEvaluate(float rate, String content, List<String> label_ids);
	}

	/**
	 * Shows a bottom sheet for rating the order taker, with the stars starting at rate and the
	 * given entries offered as selectable labels. It first calls cancelDialog, which clears every
	 * listener, so the CommentListener must be set after this call returns. If no listener is set,
	 * a valid confirm sends nothing and the sheet stays open.
	 */
	public static void evaluateDialog(Context context, final float rate,List<WaybillInfoEntity.WaybillCancelDicEntity> waybillCancelDics) {
		DialogUtil.cancelDialog();
		dialog = new Dialog(context, R.style.BottomDialog2);
		View view = LinearLayout.inflate(context, R.layout.view_evaluate_dialog, null);
		dialog.setContentView(view);
		// getLayoutParams is read only after setContentView because the inflated view has no
		// parent before then, so it has no params to change; the window gives it params when it
		// becomes the content. The width becomes 97% of the screen: 1080 px gives 1047, as the
		// cast drops the fraction.
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.97);
		view.setLayoutParams(layoutParams);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.BottomDialog_Animation);
		TextView tv_comment = view.findViewById(R.id.tv_comment);
		EditText et_content = view.findViewById(R.id.et_content);
		RecyclerView rl_label = view.findViewById(R.id.rl_label);
		rl_label.setLayoutManager(new FlowLayoutManager());
		CommentLabelAdapter commentLabelAdapter = new CommentLabelAdapter(R.layout.item_comment_label, waybillCancelDics);
		rl_label.setAdapter(commentLabelAdapter);
		// The adapter gets the current mark here and again on every star change, so it always
		// holds the mark the stars show.
		commentLabelAdapter.setStarBar(rate);
		StarBar starBar = view.findViewById(R.id.starBar);
		starBar.setStarMark(rate);
		starBar.setIsOperability(true);
		// The caption comes from getStarMark rather than rate, so it matches whatever value the
		// star bar kept after setStarMark.
		tv_comment.setText(StringUtil.starNsg(starBar.getStarMark()));
		starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
			@Override
			public void onStarChange(float mark) {
				tv_comment.setText(StringUtil.starNsg(mark));
				commentLabelAdapter.setStarBar(mark);
			}
		});
		view.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtil.cancelDialog();
			}
		});
		view.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A mark of 0 means no star was chosen, so the toast asks for a rating and nothing
				// is sent.
				if (starBar.getStarMark() == 0) {
					ToastUtils.showShort("请给接单人打分哦~");
					return;
				}
				// Walks the adapter's own list, whose is_select flags record what the user tapped.
				// The name of each selected entry, not an id, goes into label_ids.
				List<WaybillInfoEntity.WaybillCancelDicEntity> list = commentLabelAdapter.getData();
				List<String> label_ids = new ArrayList<>();
				for (int i = 0; i < list.size(); i++) {
					if (list.get(i).is_select) {
						label_ids.add(list.get(i).name);
					}
				}
				if (mCommentListener != null) {
					mCommentListener.onClickEvaluate(starBar.getStarMark(), et_content.getText().toString(), label_ids);
					DialogUtil.cancelDialog();
				}
			}
		});
		// Because the dialog is not cancelable, Back and an outside tap leave it open; only the
		// cancel button or a confirm with a listener set closes it.
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Shows the image at url at full screen width and three quarters of the screen height, so a
	 * 2400 px tall screen gives 1800 px. It does not call cancelDialog first, so listeners set for
	 * earlier dialogs stay in place.
	 */
	public static void createBigImgDialog(Context context, String url) {
		dialog = new Dialog(context, R.style.BottomDialog2);
		View view = LinearLayout.inflate(context, R.layout.pop_big_img, null);

		view.setMinimumWidth(10000);
		dialog.setContentView(view);
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = ScreenUtils.getScreenWidth();
		layoutParams.height = ScreenUtils.getScreenHeight() * 3 / 4;
		view.setLayoutParams(layoutParams);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		PhotoView iv_photo = view.findViewById(R.id.iv_photo);
		Glide.with(view).load(url).into(iv_photo);
		// Tapping the photo or the container around it closes the viewer through cancelDialog.
		iv_photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtil.cancelDialog();
			}
		});
		view.findViewById(R.id.bigImgPopLl).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtil.cancelDialog();
			}
		});

		// Back or an outside tap closes this window directly, without cancelDialog. The field then
		// still holds this dialog and the listeners keep their values until the next cancelDialog.
		dialog.setCancelable(true);
		dialog.show();
	}
	/**
	 * 创建底部输入对话框
	 * @param context
	 * @param title
	 * @param hint
	 */
	public static void createEditNameDialog(Context context, String title, String hint) {
		// The name typed here reaches the InputListener only when the field is non-empty and a
		// listener is set.
		dialog = new Dialog(context, R.style.BottomDialog2);
		View view = LinearLayout.inflate(context, R.layout.view_edit_name_dialog, null);
		dialog.setContentView(view);
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.97);
		view.setLayoutParams(layoutParams);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.BottomDialog_Animation);
		EditText etName = view.findViewById(R.id.etName);
		TextView tvText = view.findViewById(R.id.tvText);
		ImageView ivClose = view.findViewById(R.id.ivClose);
		tvText.setText(title);
		etName.setHint(hint);
		//只允许输入字母、数字、下划线和连字符
		InputFilter inputFilter = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				// Checks every character of the inserted chunk. Returning "" drops the whole chunk
				// if any one character fails, and returning null keeps it as typed; pasting "ab c"
				// inserts nothing because of the space. isLetterOrDigit accepts letters of any
				// script, not only ASCII.
				for (int i = start; i < end; i++) {
					if (!Character.isLetterOrDigit(source.charAt(i)) && !Character.toString(source.charAt(i)).equals("_") && !Character.toString(source.charAt(i)).equals("-")) {
						return "";
					}
				}
				return null;
			}
		};
		// The character filter runs first and the length filter then cuts what is left, so the
		// field never holds more than 10 characters.
		etName.setFilters(new InputFilter[]{inputFilter,new InputFilter.LengthFilter(10)});
		etName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}
			@Override
			public void afterTextChanged(Editable editable) {
				// Only the button background follows whether the field is empty. The button stays
				// clickable either way, so the click handler repeats the empty check.
				if (!TextUtils.isEmpty(etName.getText())) {
					view.findViewById(R.id.tvConfirm).setBackgroundResource(R.drawable.btn_main_clickable_20bg);
				} else {
					view.findViewById(R.id.tvConfirm).setBackgroundResource(R.drawable.btn_main_non_clickable_20bg);
				}
			}
		});
		view.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// If no listener is set or the text is empty, the tap does nothing and the sheet
				// stays open.
				if (mInputListener != null) {
					if (!TextUtils.isEmpty(etName.getText())) {
						mInputListener.onInputFinish(etName.getText().toString());
						DialogUtil.cancelDialog();
					}
				}
			}
		});
		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtil.cancelDialog();
			}
		});
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * 修改车辆数量对话框
	 * @param context
	 * @param num
	 */
	public static void editCarNumDialog(Context context, int num) {
		// Opens a bottom sheet prefilled with num for changing the number of vehicles; confirming
		// needs a non-empty value of at least 1.
		dialog = new Dialog(context, R.style.BottomDialog2);
		View view = LinearLayout.inflate(context, R.layout.view_edit_car_num_dialog, null);
		dialog.setContentView(view);
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.97);
		view.setLayoutParams(layoutParams);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.BottomDialog_Animation);
		EditText etCarNum = view.findViewById(R.id.etCarNum);
		ImageView ivClose = view.findViewById(R.id.ivClose);
		etCarNum.setText(num + "");
		etCarNum.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}
			@Override
			public void afterTextChanged(Editable editable) {
				if (!TextUtils.isEmpty(etCarNum.getText())) {
					view.findViewById(R.id.tvConfirm).setBackgroundResource(R.drawable.btn_main_clickable_20bg);
				} else {
					view.findViewById(R.id.tvConfirm).setBackgroundResource(R.drawable.btn_main_non_clickable_20bg);
				}
			}
		});
		view.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// An empty or blank field uses the field's own hint as the toast text.
				if(TextUtils.isEmpty(etCarNum.getText().toString().trim())) {
					ToastUtils.showShort(etCarNum.getHint().toString());
					return;
				}
				// The value is parsed from the trimmed text. A 0 is refused with a toast asking
				// for at least one vehicle, while 3 passes on.
				if((Integer.parseInt(etCarNum.getText().toString().trim())) < 1) {
					ToastUtils.showShort("最少需1辆");
					return;
				}
				if (mInputListener != null) {
					// The listener gets the text as typed, without trimming, and the sheet closes
					// only when a listener is set.
					mInputListener.onInputFinish(etCarNum.getText().toString());
					DialogUtil.cancelDialog();
				}
			}
		});
		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtil.cancelDialog();
			}
		});
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * Opens a bottom sheet for entering an ID number. Unlike the other input sheets, it passes a
	 * valid entry on without closing, so the listener or a later cancelDialog has to close it.
	 */
	public static void createEditIdCardDialog(Context context) {
		dialog = new Dialog(context, R.style.BottomDialog2);
		View view = LinearLayout.inflate(context, R.layout.view_edit_idcard_dialog, null);
		dialog.setContentView(view);
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.97);
		view.setLayoutParams(layoutParams);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.BottomDialog_Animation);
		EditText etIdCard = view.findViewById(R.id.etIdCard);
		ImageView ivClose = view.findViewById(R.id.ivClose);
		etIdCard.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}
			@Override
			public void afterTextChanged(Editable editable) {
				// The button looks active only at exactly 18 characters. The click handler,
				// however, checks only that the field is non-empty before calling IDCardValidate.
				if (!TextUtils.isEmpty(etIdCard.getText())&&etIdCard.getText().length()==18) {
					view.findViewById(R.id.tvConfirm).setBackgroundResource(R.drawable.btn_main_clickable_20bg);
				} else {
					view.findViewById(R.id.tvConfirm).setBackgroundResource(R.drawable.btn_main_non_clickable_20bg);
				}
			}
		});
		view.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mInputListener != null && !TextUtils.isEmpty(etIdCard.getText())) {
					// When IDCardValidate.validate_effective returns false, a toast is shown and
					// the handler stops. Both the check and the listener receive the trimmed text.
					if(!IDCardValidate.validate_effective(etIdCard.getText().toString().trim())) {
						ToastUtils.showShort("请输入正确身份证号");
						return;
					}
					mInputListener.onInputFinish(etIdCard.getText().toString().trim());
				}
			}
		});
		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtil.cancelDialog();
			}
		});
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * Shows a bottom sheet with the user's QR code image; its button captures that image view as a
	 * bitmap through FileUtils and saves it under the name my_code.
	 */
	public static void personalQRCodeDialog(Context context) {
		dialog = new Dialog(context, R.style.BottomDialog2);
		View view = LinearLayout.inflate(context, R.layout.view_personal__qr_code_dialog, null);
		dialog.setContentView(view);
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.97);
		view.setLayoutParams(layoutParams);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.BottomDialog_Animation);
		ImageView iv_code = view.findViewById(R.id.iv_code);
		ImageView ivClose = view.findViewById(R.id.ivClose);
		view.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The success toast follows the save call directly, since this handler does not
				// look at any result from FileUtils.
				Bitmap bitmap = FileUtils.activityScreenShot(iv_code);
				FileUtils.saveBitmap(context,bitmap,"my_code");
				ToastUtils.showShort("保存成功，请前往相册查看");
			}
		});
		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtil.cancelDialog();
			}
		});
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * Opens a full-width bottom sheet for choosing an image source: tvCamral sends onConfirm(0),
	 * tvPhoto sends onConfirm(1) and cancel sends onCancel. None of the three closes the sheet and
	 * it is not cancelable, so the DialogListener has to call cancelDialog itself.
	 */
	public static void createAddImgDialog(Context context) {
		dialog = new Dialog(context, R.style.BottomDialog2);
		View view = LinearLayout.inflate(context, R.layout.pop_add_img_dialog, null);
		dialog.setContentView(view);
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = ScreenUtils.getScreenWidth();
		view.setLayoutParams(layoutParams);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.BottomDialog_Animation);
		view.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mDialogListener != null) {
					mDialogListener.onCancel();
				}
			}
		});
		view.findViewById(R.id.tvCamral).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mDialogListener != null) {
					mDialogListener.onConfirm(0);
				}
			}
		});
		view.findViewById(R.id.tvPhoto).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mDialogListener != null) {
					mDialogListener.onConfirm(1);
				}
			}
		});
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Lists the phone numbers stored in the cached delivery info and opens the dialer with the
	 * number tapped.
	 */
	public static void selectServicePhoneDialog(Context context) {
		dialog = new Dialog(context, R.style.BottomDialog2);
		View view = LinearLayout.inflate(context, R.layout.view_select_service_phone_dialog, null);
		dialog.setContentView(view);
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.97);
		view.setLayoutParams(layoutParams);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.BottomDialog_Animation);
		MyNoScrollListView listview = view.findViewById(R.id.lv_phone);
		TextView tv_cancel = view.findViewById(R.id.tv_cancel);
		// The delivery info is read as JSON from the default SPUtils store under the key
		// deliveryInfo and parsed with Gson, so it must have been saved there before this dialog
		// opens.
		DeliveryInfoEntity mDeliveryInfo = GsonUtils.fromJson(SPUtils.getInstance().getString("deliveryInfo"),DeliveryInfoEntity.class);
		listview.setAdapter(new selectServicePhoneAdapter(context,mDeliveryInfo.telDic));
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// The tapped position indexes the same telDic list that fed the adapter.
				// ACTION_DIAL only fills in the dialer and places no call, so no call permission
				// is needed.
				Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDeliveryInfo.telDic.get(i)));
				context.startActivity(dialIntent);
				DialogUtil.cancelDialog();
			}
		});
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtil.cancelDialog();
			}
		});
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * Shows a centred dialog with title and tel. Confirming opens the dialer with tel and closes
	 * the dialog; both buttons use debounced listeners whose settings come from AppConstant.
	 */
	public static void callToCustomerService(Context context, String title, String tel) {
		dialog = new Dialog(context, R.style.BottomDialog2);
		View view = LinearLayout.inflate(context, R.layout.pop_call, null);

		dialog.setContentView(view);
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.90);
		view.setLayoutParams(layoutParams);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);

		TextView tv_title = view.findViewById(R.id.tv_title);
		TextView tv_phone = view.findViewById(R.id.tv_phone);
		TextView cancelBtn = view.findViewById(R.id.cancleBtn);
		TextView confirmBtn = view.findViewById(R.id.confirmBtn);

		tv_title.setText(title);
		tv_phone.setText(tel);

		cancelBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener(AppConstant.IS_GLOBAL_CLICK,AppConstant.MIN_CLICK_DELAY_TIME) {
			@Override public void onDebouncingClick(View v) {
				DialogUtil.cancelDialog();
			}
		});
		confirmBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener(AppConstant.IS_GLOBAL_CLICK,AppConstant.MIN_CLICK_DELAY_TIME) {
			@Override
			public void onDebouncingClick(View v) {
				Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
				context.startActivity(dialIntent);
				DialogUtil.cancelDialog();
			}
		});

		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * Shows a centred hint with title and content. Confirm calls onConfirm(0) and then closes, so
	 * a DialogListener must be set before the user confirms.
	 */
	public static void hintDialog(Context context, String title,String content) {
		dialog = new Dialog(context, R.style.BottomDialog2);
		View view = LinearLayout.inflate(context, R.layout.pop_hint, null);
		dialog.setContentView(view);
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.90);
		view.setLayoutParams(layoutParams);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		TextView tv_title = view.findViewById(R.id.tv_title);
		TextView tv_content = view.findViewById(R.id.tv_content);
		TextView cancelBtn = view.findViewById(R.id.cancleBtn);
		TextView confirmBtn = view.findViewById(R.id.confirmBtn);
		tv_title.setText(title);
		tv_content.setText(content);
		cancelBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener(AppConstant.IS_GLOBAL_CLICK,AppConstant.MIN_CLICK_DELAY_TIME) {
			@Override public void onDebouncingClick(View v) {
				DialogUtil.cancelDialog();
			}
		});
		confirmBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener(AppConstant.IS_GLOBAL_CLICK,AppConstant.MIN_CLICK_DELAY_TIME) {
			@Override
			public void onDebouncingClick(View v) {
				mDialogListener.onConfirm(0);
				DialogUtil.cancelDialog();
			}
		});
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * Shows how many vehicles the booking still needs and takes a quantity, prefilled from
	 * bookingQuantity.
	 */
	public static void showVehicleNumDialog(Context context, BookingListEntity mLatestBookingEntity) {
		dialog = new Dialog(context, R.style.BottomDialog2);
		View view = LinearLayout.inflate(context, R.layout.pop_num_hint, null);
		dialog.setContentView(view);
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.90);
		view.setLayoutParams(layoutParams);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);

		TextView tv_title = view.findViewById(R.id.tv_title);
		EditText tv_content = view.findViewById(R.id.tv_content);
		TextView cancelBtn = view.findViewById(R.id.cancleBtn);
		TextView confirmBtn = view.findViewById(R.id.confirmBtn);

		// Both counts arrive as strings and are parsed to work out what remains: vehicleQuantity
		// "5" and deliveryBookingQuantity "2" give 3. Each number is wrapped in a font tag with a
		// fixed colour, which Html.fromHtml renders.
		tv_title.setText(Html.fromHtml("总需车<font color='#FA4C4F'>"+mLatestBookingEntity.vehicleQuantity+"</font>辆，已选择<font color='#FA4C4F'>"+mLatestBookingEntity.deliveryBookingQuantity+"</font>辆，剩余需车<font color='#FA4C4F'>"+(Integer.parseInt(mLatestBookingEntity.vehicleQuantity)-Integer.parseInt(mLatestBookingEntity.deliveryBookingQuantity))+"</font>辆"));
		
		tv_content.setText(mLatestBookingEntity.bookingQuantity);

		cancelBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener(AppConstant.IS_GLOBAL_CLICK,AppConstant.MIN_CLICK_DELAY_TIME) {
			@Override public void onDebouncingClick(View v) {
				DialogUtil.cancelDialog();
			}
		});
		confirmBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener(AppConstant.IS_GLOBAL_CLICK,AppConstant.MIN_CLICK_DELAY_TIME) {
			@Override
			public void onDebouncingClick(View v) {
				// An empty entry is ignored without a message. Otherwise the parsed quantity
				// itself is passed as onConfirm's type, so a DialogListener must be set before
				// confirming.
				if (TextUtils.isEmpty(tv_content.getText().toString().trim())) {
					return;
				}
				mDialogListener.onConfirm(Integer.parseInt(tv_content.getText().toString().trim()));
				DialogUtil.cancelDialog();
			}
		});

		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * Shows a centred update prompt with text; when forceUpdate is true the cancel button is
	 * hidden, leaving confirm as the only choice. Neither button closes the dialog and Back cannot
	 * either, so the DialogListener decides what happens next.
	 */
	public static void createVersionUpdateDialog(Context context, String text, boolean forceUpdate) {
		dialog = new Dialog(context, R.style.BottomDialog2);
		View view = LinearLayout.inflate(context, R.layout.pop_version_update_dialog, null);
		dialog.setContentView(view);
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = ScreenUtils.getScreenWidth();
		view.setLayoutParams(layoutParams);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		TextView tvTextTips = view.findViewById(R.id.tvTextTips);
		TextView tvCancel = view.findViewById(R.id.tvCancel);
		DisplayTextUtils.displayText(text, tvTextTips);
		tvCancel.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mDialogListener != null) {
					mDialogListener.onCancel();
				}
			}
		});
		view.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mDialogListener != null) {
					mDialogListener.onConfirm(0);
				}
			}
		});
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Keeps the callback until the next cancelDialog clears it.
	 */
	public static void setDialogListener(DialogListener listener) {
		mDialogListener = listener;
	}

	public static void setInputListener(InputListener listener) {
		mInputListener = listener;
	}

	public static void setCommentListener(CommentListener listener) {
		mCommentListener = listener;
	}

	/**
	 * Shows the last dialog built again if cancelDialog has not cleared it; nothing is rebuilt.
	 */
	public static void showDialog() {
		if (dialog != null) {
			dialog.show();
		}
	}

	/**
	 * The only place the static state is reset. It clears all three listeners along with the
	 * dialog, so a listener set for one dialog never fires for the next; callers must set it again
	 * each time. If dismiss throws (its window already gone), the exception is swallowed and the
	 * state is cleared all the same.
	 */
	public static void cancelDialog() {
		if (dialog != null) {
			try {
				dialog.dismiss();
			} catch (Exception e) {
			}
			mDialogListener = null;
			mInputListener = null;
			mCommentListener = null;
			dialog = null;
		}
	}

	/**
	 * Returns false when no dialog is held. Otherwise it returns the dialog's own state, which is
	 * false after Back closed it even though the field still holds it.
	 */
	public static boolean isDialogShowing() {
		return dialog != null ? dialog.isShowing() : false;
	}
}
