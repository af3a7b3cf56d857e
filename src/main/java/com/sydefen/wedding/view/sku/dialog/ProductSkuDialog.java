/*
 * Bottom-sheet dialog where the user picks a product variant (SKU) by its attributes, sets a
 * quantity and, if needed, picks a delivery date, then passes the result to a caller. Call setData
 * after construction and before any interaction: it stores the product, the purchase limits and
 * the Callback, works out minSelectNumber and fills the SkuSelectScrollView. The scroll view
 * reports taps through the OnSkuListener set up in initView. Those handlers update selectedSku and
 * the info and price text, and they call updateQuantityOperator, which sets the plus and minus
 * buttons and canshowTimeDialog. The submit button checks the quantity again and calls
 * Callback.onAdded; if a date is required, one must first be picked in the picker that
 * initTimePicker builds.
 */
package com.sydefen.wedding.view.sku.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.sydefen.core.entitiy.GoodsDetailData;
import com.sydefen.core.entitiy.Sku;
import com.sydefen.core.entitiy.SkuAttribute;
import com.sydefen.core.util.ToastUtils;
import com.sydefen.core.util.Logger;
import com.sydefen.wedding.utils.UIString;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.shoppingcar.HsInputShoppingCarDialog;
import com.sydefen.wedding.utils.AppUtils;
import com.sydefen.wedding.utils.DateUtilKt;
import com.sydefen.wedding.utils.GlideUtils;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;
import com.sydefen.wedding.utils.spanner.StringExtKt;
import com.sydefen.wedding.view.sku.view.OnSkuListener;
import com.sydefen.wedding.view.sku.view.SkuSelectScrollView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import app.shop.callback.PointNumberListener;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Every listener shares the chosen SKU and the purchase limits through the mutable fields below.
 * Only setData assigns product and callback, and the handlers use both.
 */
public class ProductSkuDialog extends Dialog {
    private Context context;

    /**
     * Supplies the SKU list, the minimum price, the header image and the base time (getTime) that
     * the date picker's range is measured from.
     */
    private   GoodsDetailData product;

    /**
     * The same list as product.getSkus(). Here it only builds the initial "请选择" prompt from the
     * first attribute key of the first SKU.
     */
    private List<Sku> skuList;

    /**
     * Receives the selection text on each change, a reset notice, and the final add event.
     */
    private Callback callback;

    /**
     * True when at least one attribute has a value. getSelected resets it to false and then sets
     * it true for each valued attribute. onSkuSelected, updateSkuData and setSelectSku also write
     * it.
     */
    public boolean isHaveSelect=false;
    /**
     * When true, submit also needs the attribute whose key contains "预定发货时间" and a picked date.
     * The value comes from setData's needTime.
     */
    private boolean needTimeSelect=false;
    /**
     * Set by updateQuantityOperator: false when selectedSku was null at that call, true otherwise.
     * selectTimeOnlick checks it before it opens the picker.
     */
    private boolean canshowTimeDialog=false;
    /**
     * Per-order maximum, kept as text. Each comparison passes it through getStringNotNull with
     * "999" as the fallback.
     */
    private  String goodsMaxBuyNumber="";
    private  String goodsMiniBuyNumber="";
    /**
     * Last picked date as "yyyy-MM-dd". It preselects the picker, and the picker's confirm
     * callback overwrites it.
     */
    private  String  needShowTime="";

    /**
     * Integer floor for the quantity. The minus button, the typed-input handler and every
     * selection reset use it. setData sets it to 1 when goodsMiniBuyNumber is empty or cannot be
     * parsed.
     */
    private   int  minSelectNumber=1;


    /**
     * Uses the shared bottom-dialog style.
     */
    public ProductSkuDialog(@NonNull Context context) {
        this(context, R.style.CommonBottomDialogStyle);
    }

    /**
     * initView runs here, so every view field exists before setData is called.
     */
    public ProductSkuDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }



    /**
     * Bound in initView from dialog_goods_sku.
     */
    View ibSkuClose;
    TextView tvSkuInfo;
    TextView tvSkuSellingPrice;
    SkuSelectScrollView scrollSkuList;
    TextView btnSubmit;
    ImageView ivSkuLogo;
    /**
     * The only code that touches it is updateQuantityOperator, which hides it.
     */
    private TextView tvTipShow;

    /**
     * Turns a price string into a styled span in the theme color, with 0.8 as the relative size.
     * The two flags are passed through unchanged.
     */
    private SpannableString SpanSpanner(String value){
        return StringExtKt.getPriceSpannablehadPriceString(value, "", "", UIString.getColor(R.color.hs_color_C3455), 0.8f, true,
                false);

    }


    /**
     * Inflates the layout, binds the views, and wires the close button, the SKU listener and
     * submit. Window sizing is left to onAttachedToWindow.
     */
    private void initView() {
        View contentView = View.inflate(context, R.layout.dialog_goods_sku, null);
        getWindow().setContentView(contentView);
        ibSkuClose = contentView.findViewById(R.id.ib_sku_close);
        tvSkuInfo = contentView.findViewById(R.id.tv_sku_info);
        tvSkuSellingPrice = contentView.findViewById(R.id.tv_sku_selling_price);

        scrollSkuList = contentView.findViewById(R.id.scroll_sku_list);
        btnSubmit = contentView.findViewById(R.id.btn_submit);
        ivSkuLogo = contentView.findViewById(R.id.iv_sku_logo);
        tvTipShow= contentView.findViewById(R.id.tvTipShow);

        ibSkuClose.setOnClickListener(v -> dismiss());

        // The scroll view raises every selection, quantity and date event through this one
        // listener, so all dialog state changes start here.
        scrollSkuList.setOnSkuListener(new OnSkuListener() {

            // Plus button. It proposes the shown quantity plus one and compares it with the
            // smaller of goodsMaxBuyNumber and the SKU's stock. Example: max 5, stock 10, shown 5
            // gives a proposal of 6, which is more than 5, so the "最多购买5件" toast appears and the
            // text stays. With max 20, stock 3 and shown 3, the proposal of 4 is more than the
            // stock, so the stock toast appears.
            @Override
            public void addOnlick(TextView textView) {
                String newValue = textView.getText().toString();
                // An empty field leaves the quantity as it is.
                if (TextUtils.isEmpty(newValue)) {
                    return;
                }
                //业务需求 库存小于最大购买数量的时候就用库存的数  中最小值来控制商品是否能否继续加库存
                if(null==selectedSku){
                    // With no SKU chosen there is no stock to check, so plus has no effect.
                    return;
                }
                // Each value goes through BigDecimal with a text fallback. The outer branch
                // decides which limit applies: the maximum when it is below stock, otherwise the
                // stock.
                try {
                    int newInput=(Integer.parseInt(newValue))+1;
                    BigDecimal bigDecimalNewValue=new BigDecimal(TextEmptyUtilsKt.getStringNotNull(""+newInput,"1"));
                    BigDecimal goodsMaxBuyNumberBigDecimal=new BigDecimal(TextEmptyUtilsKt.getStringNotNull(goodsMaxBuyNumber,"999"));
                    BigDecimal stockQuantity=new BigDecimal(TextEmptyUtilsKt.getStringNotNull(""+selectedSku.getStockQuantity(),"999"));

                    //假设 最大购买数量小于库存
                    if(goodsMaxBuyNumberBigDecimal.compareTo(stockQuantity)<0){
                        //假设 要输入的数量大于 最大可买数量
                        if(bigDecimalNewValue.compareTo(goodsMaxBuyNumberBigDecimal)>0){
                            String  info ="最多购买"+goodsMaxBuyNumberBigDecimal.toString()+"件,不能再多了";
                            ToastUtils.showToast(info);
                            return;
                        }else{
                            // Text and control state change together, so the plus and minus
                            // buttons match the new number.
                            textView.setText(String.valueOf(Integer.parseInt(newValue) + 1));
                            updateQuantityOperator(Integer.parseInt(newValue) + 1);
                        }

                    }else{
                        // Here the maximum is at least the stock, so the stock is the limit.
                        // Example: max 999, stock 8, shown 8 gives a proposal of 9, so the stock
                        // toast appears.
                        if(bigDecimalNewValue.compareTo(stockQuantity)>0){
                            String  info ="当前商品库存为"+stockQuantity.toString()+"，不能超过库存数量哦";
                            ToastUtils.showToast(info);
                            return;
                        }else{
                            textView.setText(String.valueOf(Integer.parseInt(newValue) + 1));
                            updateQuantityOperator(Integer.parseInt(newValue) + 1);
                        }
                    }
                }catch (Exception e){
                    // If anything in the try throws, this path checks only against the stock,
                    // using a plain int parse of the same text.
                    int newValueInput  = Integer.parseInt(newValue);
                    if (newValueInput < selectedSku.getStockQuantity()) {
                        textView.setText(String.valueOf(newValueInput + 1));
                        updateQuantityOperator(newValueInput + 1);
                    }
                }

            }

            // Minus button. It goes down by one only while the quantity is above minSelectNumber.
            // Example: with minimum 2, a shown 3 becomes 2, and a shown 2 gives the "最少购买2件" toast
            // and stays 2.
            @Override
            public void subOnlick(TextView textView) {

                String newValue = textView.getText().toString();
                if (TextUtils.isEmpty(newValue)) {
                    return;
                }
                int  newValueInt=Integer.parseInt(newValue);
                if(newValueInt>minSelectNumber){
                    textView.setText(String.valueOf(newValueInt - 1));
                    updateQuantityOperator(newValueInt - 1);
                }else{
                    String tip="最少购买"+minSelectNumber+"件,不能再少了";
                    ToastUtils.showToast(tip );
                }

            }

            // Called when an attribute value changes without settling on a full SKU. It reports
            // the comma-joined selection, resets the quantity to minSelectNumber, and shows the
            // product's minimum price again when no value is chosen.
            @Override
            public void onSelect(int position, SkuAttribute skuAttribute) {
                String selectedStr=getSelected();
                callback.onSelect(selectedStr);
                String info;
                // Reads the flag that the getSelected call above has just recomputed.
                if(isHaveSelect()){
                    info="已选： "+selectedStr;
                }else{
                    info="请选择： "+selectedStr;
                    tvSkuSellingPrice.setText(SpanSpanner(product.getMin_money()));
                }
                tvSkuInfo.setText(info);
                if(scrollSkuList.etSkuQuantityInput!=null){
                    scrollSkuList.etSkuQuantityInput.setText((minSelectNumber)+"");
                }
                updateQuantityOperator(minSelectNumber);
                // Looks for the first selected-attribute row whose key contains "预定发货时间". If the
                // tapped position is that row, setDefaultTime("") clears the held date, so
                // changing the date option needs a new pick.
                if(needTimeSelect){
                    if(scrollSkuList!=null&&scrollSkuList.getSelectedAttributeList()!=null&&scrollSkuList.getSelectedAttributeList().size()>0){
                        for (int i=0;i<scrollSkuList.getSelectedAttributeList().size();i++){
                            if(scrollSkuList.getSelectedAttributeList().get(i).getKey().contains("预定发货时间")){
                                if(position==i){
                                    scrollSkuList.setDefaultTime("");
                                }
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onSkuSelected(int position, Sku sku) {
                selectedSku = sku;
                if (!TextUtils.isEmpty(selectedSku.getPictureUrl()))
                    GlideUtils.loadImgWithRadius(context, ivSkuLogo, selectedSku.getPictureUrl(), 6);
                else
                    GlideUtils.loadImgWithRadius(context, ivSkuLogo, "", 6);

                List<SkuAttribute> para = selectedSku.getAttributes();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < para.size(); i++) {
                    if (i != 0) {
                        builder.append("　");
                    }
                    builder.append("\"" + para.get(i).getValue() + "\"");
                }
                tvSkuInfo.setText("已选：" + builder.toString());
                setHaveSelect(true);
                tvSkuSellingPrice.setText(SpanSpanner(sku.getMoney()+""));
                callback.onSelect(builder.toString());
                btnSubmit.setEnabled(true);
                // Both branches write minSelectNumber, so the stock check does not change the
                // reset value.
                if(sku.getStockQuantity()>=minSelectNumber){
                    if(scrollSkuList.etSkuQuantityInput!=null){
                        scrollSkuList.etSkuQuantityInput.setText((minSelectNumber)+"");
                    }
                }else{
                    if(scrollSkuList.etSkuQuantityInput!=null){
                        scrollSkuList.etSkuQuantityInput.setText((minSelectNumber)+"");
                    }
                }
                // Recomputes the plus and minus limits against the newly selected SKU's stock.
                updateQuantityOperator(minSelectNumber);
                // Same date-row clearing as in onSelect, applied when the SKU is completed by a
                // tap on the date row.
                if(needTimeSelect){
                    if(scrollSkuList!=null&&scrollSkuList.getSelectedAttributeList()!=null&&scrollSkuList.getSelectedAttributeList().size()>0){
                        for (int i=0;i<scrollSkuList.getSelectedAttributeList().size();i++){
                            if(scrollSkuList.getSelectedAttributeList().get(i).getKey().contains("预定发货时间")){
                                if(position==i){
                                    scrollSkuList.setDefaultTime("");
                                }
                                break;
                            }
                        }
                    }else{
                        return;
                    }
                }
            }


            // Tapping the quantity text opens an input popup seeded with the current text. The
            // three FALSE options stop the keyboard from opening on its own and stop outside
            // touches and the back key from closing it.
            @Override
            public void showdialogOnlick( TextView clickTextview) {
                //显示加入购物车对话框
                com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(context).popupAnimation(com.lxj.xpopup.enums.PopupAnimation.NoAnimation);
                Boolean disabled = Boolean.FALSE;
                popupBuilder.autoOpenSoftInput(disabled).dismissOnTouchOutside(disabled).dismissOnBackPressed(disabled).asCustom(new HsInputShoppingCarDialog(context, new PointNumberListener() {
                    @Override
                    public void getPointNumberCount(@NonNull String pointCount) {

                        // With a SKU, a value above the minimum is checked against the smaller of
                        // the maximum and the stock, as plus does. A value equal to the minimum is
                        // accepted directly, and a value below it gives a toast. With no SKU, the
                        // field is reset to the minimum whatever was typed.
                        if(null!=selectedSku){
                            // The typed text is parsed here, before and outside the try below.
                            int   cutNum=Integer.parseInt(pointCount);
                            if(cutNum>minSelectNumber){
                                try{
                                    BigDecimal bigDecimalNewValue=new BigDecimal(TextEmptyUtilsKt.getStringNotNull(pointCount,"1"));
                                    BigDecimal goodsMiniBuyNumberBigDecimal=new BigDecimal(TextEmptyUtilsKt.getStringNotNull(goodsMiniBuyNumber,"1"));
                                    BigDecimal goodsMaxBuyNumberBigDecimal=new BigDecimal(TextEmptyUtilsKt.getStringNotNull(goodsMaxBuyNumber,"999"));
                                    BigDecimal stockQuantity=new BigDecimal(TextEmptyUtilsKt.getStringNotNull(""+selectedSku.getStockQuantity(),"999"));

                                    //假设 最大购买数量小于库存
                                    if(goodsMaxBuyNumberBigDecimal.compareTo(stockQuantity)<0){
                                        //假设 要输入的数量大于 最大可买数量
                                        if(bigDecimalNewValue.compareTo(goodsMaxBuyNumberBigDecimal)>0){
                                            String  info ="最多购买"+goodsMaxBuyNumberBigDecimal.toString()+"件,不能再多了";
                                            ToastUtils.showToast(info);

                                        }else{
                                            clickTextview.setText(pointCount);
                                            // toBigInteger drops any fraction before the control
                                            // state is updated.
                                            updateQuantityOperator(bigDecimalNewValue.toBigInteger().intValue());
                                        }

                                    }else{
                                        if(bigDecimalNewValue.compareTo(stockQuantity)>0){
                                            String  info ="当前商品库存为"+stockQuantity.toString()+"，不能超过库存数量哦";
                                            ToastUtils.showToast(info);

                                        }else{
                                            clickTextview.setText(pointCount);
                                            updateQuantityOperator(bigDecimalNewValue.toBigInteger().intValue());
                                        }
                                    }
                                }catch (Exception e){
                                    // A failure is only printed, so the field keeps its previous
                                    // text.
                                    e.printStackTrace();
                                }
                            }else if(cutNum==minSelectNumber){
                                clickTextview.setText(pointCount);
                                updateQuantityOperator(cutNum);
                            }else{
                                String tip="最少购买"+minSelectNumber+"件,不能再少了";
                                ToastUtils.showToast(tip );
                            }
                        }else{

                            // No SKU yet, so the entered value is ignored and the minimum is
                            // shown.
                            clickTextview.setText((minSelectNumber)+"");
                            updateQuantityOperator(minSelectNumber);

                        }
                    }
                }, clickTextview.getText().toString().trim())).show();

            }

            // Called when a selection is undone. It clears selectedSku, restores the product
            // header image, shows the raw getSelected text with no prefix, resets the quantity and
            // disables submit.
            @Override
            public void onUnselected(SkuAttribute skuAttribute) {

                // Debug trace of the unselect event.
                Logger.debug("LGS=============onUnselected");
                selectedSku = null;
                if (!TextUtils.isEmpty(product.getGoods_header_img()))

                    GlideUtils.loadImgWithRadius(context, ivSkuLogo, product.getGoods_header_img(), 6);
                else
                    GlideUtils.loadImgWithRadius(context, ivSkuLogo, "", 6);

                String selectedStr=getSelected();
                callback.onSelect(selectedStr);
                tvSkuInfo.setText(selectedStr);
                if(scrollSkuList.etSkuQuantityInput!=null){
                    scrollSkuList.etSkuQuantityInput.setText((minSelectNumber)+"");
                    updateQuantityOperator(minSelectNumber);
                }
                // Must come after updateQuantityOperator, because that method always enables
                // submit. In the other order, submit would stay enabled with no SKU.
                btnSubmit.setEnabled(false);

            }

            // Date field tap, which does something only when needTimeSelect is set. Without a SKU
            // (canshowTimeDialog false) it asks for the other options first. With a SKU and a
            // non-empty quantity, it opens the picker using the SKU's start and end day offsets.
            @Override
            public void selectTimeOnlick( TextView startPickerTime) {
                if(needTimeSelect){
                    if(canshowTimeDialog){
                        String  needTime="预定发货时间";
                        // getSelected writes the key for an attribute with no value, so finding
                        // the key text means the date row may be unchosen. The toast is only a
                        // hint; execution goes on to open the picker.
                        if(getSelected().contains(needTime)){
                            ToastUtils.showToast("请选择预定发货时间");
                        }
                        if(TextUtils.isEmpty(scrollSkuList.etSkuQuantityInput!=null?scrollSkuList.etSkuQuantityInput.getText().toString():"")){
                            return;
                        }
                        if(null!=selectedSku) {
                            initTimePicker(startPickerTime,TextEmptyUtilsKt.getStringNotNull(selectedSku.getStart_time(),""), TextEmptyUtilsKt.getStringNotNull(selectedSku.getEnd_time(),""));
                        }

                    }else{

                        ToastUtils.showToast("请先选择其他规格");

                    }
                }


            }
        });


        // Submit. An empty quantity stops without a message. The minimum is not checked again
        // here; the plus, minus and input handlers enforce it. With a SKU, the quantity is checked
        // against whichever of stock and maximum is lower, then handed to onAdded.
        btnSubmit.setOnClickListener(v -> {
            String newCountValue=scrollSkuList.etSkuQuantityInput!=null?scrollSkuList.etSkuQuantityInput.getText().toString():"";
            String info="";
            if (TextUtils.isEmpty(newCountValue)) {
                return;
            }
            // Parsed outside the try; count is reused by every onAdded call below.
            int count = Integer.parseInt(newCountValue);
            if (selectedSku != null) {
                try{
                    BigDecimal bigDecimalNewValue=new BigDecimal(TextEmptyUtilsKt.getStringNotNull(""+newCountValue,"1"));

                    // Example: maximum empty (fallback 999) and stock 20, so the maximum is larger
                    // and stock is the limit; a count of 25 gives the stock toast. When max equals
                    // stock, the else branch compares against the maximum, which is the same
                    // number.
                    BigDecimal goodsMaxBuyNumberBigDecimal=new BigDecimal(TextEmptyUtilsKt.getStringNotNull(goodsMaxBuyNumber,"999"));
                    BigDecimal stockQuantity=new BigDecimal(TextEmptyUtilsKt.getStringNotNull(""+selectedSku.getStockQuantity(),"999"));

                    //假设 最大购买数量大于库存
                    if(goodsMaxBuyNumberBigDecimal.compareTo(stockQuantity)>0){
                        //假设 要输入的数量大于 库存
                        if(bigDecimalNewValue.compareTo(stockQuantity)>0){
                            info ="当前商品库存为"+stockQuantity.toString()+"，不能超过库存数量哦";
                            ToastUtils.showToast(info);
                            return;
                        }else{
                            // With dates required, the first attribute whose key contains "预定发货时间"
                            // supplies timeDesc, and a date must already be picked. onAdded then
                            // gets the picked date and that attribute's value.
                            if(needTimeSelect){
                                if(scrollSkuList!=null&&scrollSkuList.getSelectedAttributeList()!=null&&scrollSkuList.getSelectedAttributeList().size()>0){
                                    for (int i=0;i<scrollSkuList.getSelectedAttributeList().size();i++){
                                        if(scrollSkuList.getSelectedAttributeList().get(i).getKey().contains("预定发货时间")){
                                            String defaultTime= scrollSkuList.getSelectedAttributeList().get(i).getValue();
                                            if(scrollSkuList!=null&&!TextUtils.isEmpty(scrollSkuList.getSelectTime())){
                                                callback.onAdded(selectedSku, getSelected(), count,scrollSkuList.getSelectTime(),defaultTime);
                                                dismiss();
                                            }else{
                                                ToastUtils.showToast("请选择具体发货时间");

                                            }
                                            break;
                                        }
                                    }
                                    // The method returns after the scan, so the dismiss at the end
                                    // of the try is not reached. The dialog closes only inside the
                                    // loop, after a successful add, and stays open when no date
                                    // row is found.
                                    return;
                                }else{
                                    return;
                                }
                            }else{
                                callback.onAdded(selectedSku, getSelected(), count,"","");
                            }
                        }

                    }else{
                        //假设 要输入的数量大于 最大可买数量
                        if(bigDecimalNewValue.compareTo(goodsMaxBuyNumberBigDecimal)>0){
                            info ="最多购买"+goodsMaxBuyNumberBigDecimal.toString()+"件，不能再多了";
                            ToastUtils.showToast(info);
                            return;
                        }else{
                            if(needTimeSelect){
                                if(scrollSkuList!=null&&scrollSkuList.getSelectedAttributeList()!=null&&scrollSkuList.getSelectedAttributeList().size()>0){
                                    for (int i=0;i<scrollSkuList.getSelectedAttributeList().size();i++){
                                        if(scrollSkuList.getSelectedAttributeList().get(i).getKey().contains("预定发货时间")){
                                            String defaultTime= scrollSkuList.getSelectedAttributeList().get(i).getValue();
                                            if(scrollSkuList!=null&&!TextUtils.isEmpty(scrollSkuList.getSelectTime())){
                                                callback.onAdded(selectedSku, getSelected(), count,scrollSkuList.getSelectTime(),defaultTime);
                                                dismiss();
                                            }else{
                                                ToastUtils.showToast("请选择具体发货时间");

                                            }
                                            break;
                                        }
                                    }
                                    return;
                                }else{
                                    return;
                                }
                            }else{
                                callback.onAdded(selectedSku, getSelected(), count,"","");
                            }
                        }
                    }
                    // Reached only by the paths without dates, after onAdded has run.
                    dismiss();
                    return;
                }catch (Exception e){
                    // Fallback when the BigDecimal checks throw: the count is accepted only from 1
                    // up to the stock, and the same date rules apply.
                    if(count > 0 && count<=selectedSku.getStockQuantity()){
                        if(needTimeSelect){
                            if(scrollSkuList!=null&&scrollSkuList.getSelectedAttributeList()!=null&&scrollSkuList.getSelectedAttributeList().size()>0){
                                for (int i=0;i<scrollSkuList.getSelectedAttributeList().size();i++){
                                    if(scrollSkuList.getSelectedAttributeList().get(i).getKey().contains("预定发货时间")){
                                        String defaultTime= scrollSkuList.getSelectedAttributeList().get(i).getValue();
                                        if(scrollSkuList!=null&&!TextUtils.isEmpty(scrollSkuList.getSelectTime())){
                                            callback.onAdded(selectedSku, getSelected(), count,scrollSkuList.getSelectTime(),defaultTime);
                                            dismiss();
                                        }else{
                                            ToastUtils.showToast("请选择具体发货时间");

                                        }
                                        break;
                                    }
                                }
                                return;
                            }else{
                                return;
                            }
                        }else{
                            callback.onAdded(selectedSku, getSelected(), count,"","");
                        }
                        dismiss();
                        return;
                    }
                    // The count is outside 1..stock; the shared toast below shows this message.
                    info =  "当前商品库存为" + selectedSku.getStockQuantity() + "，不能超过库存数量哦";
                }
            } else {
                // No full SKU chosen.
                info ="请选择规格";
            }
            // Shared toast for the no-SKU case and the failed fallback. The BigDecimal paths
            // return before reaching it.
            ToastUtils.showToast(info);
        });
    }

    /**
     * Resets the panel to an unselected state for the current product. It passes the SKUs, the
     * date flag and the product time to the scroll view, shows the header image and minimum price,
     * disables submit, prompts with the first attribute key, and tells the callback through
     * reUnSelect.
     */
    private void updateSkuData(Boolean needTime ) {

        scrollSkuList.setSkuList(product.getSkus(),needTime,product.getTime());
        if (!TextUtils.isEmpty(product.getGoods_header_img()))
            GlideUtils.loadImgWithRadius(context, ivSkuLogo, product.getGoods_header_img(), 6);
        else
            GlideUtils.loadImgWithRadius(context, ivSkuLogo, "", 6);

        tvSkuSellingPrice.setText(SpanSpanner(product.getMin_money()));
        btnSubmit.setEnabled(false);
        if(null!=skuList&&skuList.size()>0){
            if(null!= skuList.get(0).getAttributes()&&skuList.get(0).getAttributes().size()>0){
                tvSkuInfo.setText("请选择："  + skuList.get(0).getAttributes().get(0).getKey());
            }
        }

        setHaveSelect(false);
        callback.reUnSelect();
    }


    /**
     * Sizes the dialog window once it is attached. The window fills the screen with no decor
     * padding and sits at the bottom, and adjust-pan shifts the content instead of resizing it
     * when the keyboard opens.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
        AppUtils.transparencyBar(window);
    }


    /**
     * Call before the user interacts. It stores the product, the limits and the callback, then
     * works out minSelectNumber from goodsMiniBuyNumber: empty gives 1, a number gives its integer
     * part, and a parse failure gives 1. It then seeds the quantity field, resets the SKU view and
     * refreshes the control state.
     */
    public void setData(GoodsDetailData product, Callback callback,Boolean needTime,String goodsMaxBuyNumber,String goodsMiniBuyNumber ,String  needShowTime) {
        this.product = product;
        skuList = product.getSkus();
        this.callback = callback;
        this.needTimeSelect=needTime;
        this.goodsMaxBuyNumber=goodsMaxBuyNumber;
        this.goodsMiniBuyNumber=goodsMiniBuyNumber;
        this.needShowTime=needShowTime;

        // The do/while(true) runs once, because each path ends in break.
        do {
            if(TextEmptyUtilsKt.isEmpty(goodsMiniBuyNumber)){
                minSelectNumber=1;
                break;
            }
            try{
                BigDecimal miniBuyNumber= new BigDecimal(goodsMiniBuyNumber);
                // Keeps only the integer part, for example "3.7" becomes 3 and "0" stays 0.
                minSelectNumber=miniBuyNumber.toBigInteger().intValue();
                break;
            }catch (Exception e){
                minSelectNumber=1;
                break;
            }
        }while (true);

        // The field may not exist yet, so it is checked for null.
        if(scrollSkuList.etSkuQuantityInput!=null){
            scrollSkuList.etSkuQuantityInput.setText((minSelectNumber)+"");
        }
        updateSkuData(needTime);
        updateQuantityOperator(minSelectNumber);
    }



    /**
     * Recomputes the control state for a quantity. It hides the tip and always enables the input
     * and submit. With no SKU, minus, plus and input are disabled. With a SKU, the limit is the
     * smaller of maximum and stock. Minus is enabled only above the goodsMiniBuyNumber text
     * (fallback 1), and plus only below the limit. Example: min 2, max 5, stock 3 gives a limit of
     * 3. At quantity 2, minus is off and plus is on; at 3, minus is on and plus is off.
     */
    private void updateQuantityOperator(int quantity) {
        tvTipShow.setVisibility(View.INVISIBLE);
        if(scrollSkuList.etSkuQuantityInput!=null) {
            scrollSkuList.etSkuQuantityInput.setEnabled(true);
        }
        btnSubmit.setEnabled(true);
        if (selectedSku == null) {
            scrollSkuList.setStatebtnSkuQuantityMinus( false);
            scrollSkuList.setStatebtnSkuQuantityPlus(   false);
            scrollSkuList.setStateetSkuQuantityInput(    false);
            // Keeps the date picker closed until a full SKU exists.
            canshowTimeDialog=false;
        } else {
            canshowTimeDialog=true;

            //处理点击添加购买数量或者减少购买数量的时候 计算 goodsMiniBuyNumber  goodsMaxBuyNumber stockQuantity 的 计算
            try{
                BigDecimal bigDecimalNewValue=new BigDecimal(TextEmptyUtilsKt.getStringNotNull(""+quantity,"1"));
                BigDecimal goodsMiniBuyNumberBigDecimal=new BigDecimal(TextEmptyUtilsKt.getStringNotNull(goodsMiniBuyNumber,"1"));
                BigDecimal goodsMaxBuyNumberBigDecimal=new BigDecimal(TextEmptyUtilsKt.getStringNotNull(goodsMaxBuyNumber,"999"));
                BigDecimal stockQuantity=new BigDecimal(TextEmptyUtilsKt.getStringNotNull(""+selectedSku.getStockQuantity(),"999"));


                //取最大购买数量与库存中较小的值作为可购买上限
                if(goodsMaxBuyNumberBigDecimal.compareTo(stockQuantity)<0){
                    stockQuantity=goodsMaxBuyNumberBigDecimal;
                }

                // Covers a quantity equal to both the limit and the minimum; the result matches
                // the next branch.
                if(bigDecimalNewValue.compareTo(stockQuantity)==0&&bigDecimalNewValue.compareTo(goodsMiniBuyNumberBigDecimal)==0){
                    scrollSkuList.setStatebtnSkuQuantityMinus( false);
                }else  if(bigDecimalNewValue.compareTo(goodsMiniBuyNumberBigDecimal)<=0){
                    scrollSkuList.setStatebtnSkuQuantityMinus( false);
                }else{
                    scrollSkuList.setStatebtnSkuQuantityMinus( true);
                }

                if (bigDecimalNewValue.compareTo(stockQuantity)<0) {
                    scrollSkuList.setStatebtnSkuQuantityPlus( true);
                }else{
                    scrollSkuList.setStatebtnSkuQuantityPlus( false);

                }
            }catch (Exception e){
                // If a value cannot be parsed, for example a non-numeric minimum, minus is turned
                // off and plus is left on.
                scrollSkuList.setStatebtnSkuQuantityMinus( false);
                scrollSkuList.setStatebtnSkuQuantityPlus( true);
            }
        }
    }

    /**
     * Joins the selected attribute rows with commas, using the value when set and the key
     * otherwise. For example, Color=Red with Size unset gives "Red,Size". It also resets
     * isHaveSelect and sets it true for each valued row. With a null list it returns null and
     * leaves the flag unchanged.
     */
    private String getSelected() {
        List<SkuAttribute> para = scrollSkuList.getSelectedAttributeList();
        if (para == null) return null;
        setHaveSelect(false);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < para.size(); i++) {
            SkuAttribute parameter = para.get(i);
            if (i != 0) {
                builder.append(",");
            }
            if (TextUtils.isEmpty(parameter.getValue())) {
                builder.append(parameter.getKey());
            } else {
                builder.append(parameter.getValue());
                setHaveSelect(true);
            }
        }
        return builder.toString();
    }

    /**
     * The most recently built date picker, replaced on each initTimePicker call.
     */
    private TimePickerView pvTime;


    /**
     * Adds a number of days, as milliseconds, to a millisecond start time; isadd adds one extra
     * day. Example: start 0, days "2", isadd true gives 3 × 86400000 = 259200000 ms. Returns null
     * if the days text cannot be parsed.
     */
    private Date howlongTime(BigDecimal startTime, String days, boolean isadd) {

        try{
            BigDecimal secLong=null;
            if(isadd){
                secLong=new BigDecimal(TextEmptyUtilsKt.getStringNotNull(days,"0")).add(new BigDecimal("1"));
            }else{
                secLong=new BigDecimal(TextEmptyUtilsKt.getStringNotNull(days,"0"));
            }

            secLong=secLong.multiply(new BigDecimal("86400000"));
            startTime=startTime.add(secLong);
            Date  date = new Date();
            date.setTime((startTime.toBigInteger().longValue()));
            return  date;
        }catch (Exception e){
            return  null;
        }


    }

    /**
     * Builds and shows a year-month-day picker whose range is measured from product.getTime().
     * With endDay empty, the range runs from base + (start + 1) days to 2100-12-31. With endDay
     * set and start empty, it runs from base to base + endDay days. With both set, it runs from
     * base + (start + 1) days to base + endDay days. Any failure gives today to 2100-12-31.
     */
    private void initTimePicker( TextView startPickerTime, String start, String endDay) {
        //时间选择器
        boolean[] type = new boolean[]{true, true, true, false, false, false};

        // Each calendar starts at the current time. Only year, month and day are overwritten
        // below.
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();

        Date goodsStartTime;
        Date goodsEndTime;


        if(product!=null){

            try {
                String realStartTime = product.getTime();
                // The product time is read as seconds and scaled to milliseconds for Date.
                BigDecimal startTimeInput = new BigDecimal(realStartTime);
                startTimeInput = startTimeInput.multiply(new BigDecimal(1000));
                if (TextEmptyUtilsKt.isEmpty(endDay)) {
                    goodsStartTime = howlongTime(startTimeInput, start, true);
                    startCalendar.set(DateUtilKt.getWeddingYear(goodsStartTime), DateUtilKt.getWeddingMonth(goodsStartTime), DateUtilKt.getWeddingDay(goodsStartTime));
                    // Calendar months count from zero, so 11 is December.
                    endCalendar.set(2100, 11, 31);

                } else {
                    if (TextEmptyUtilsKt.isEmpty(start)) {
                        goodsStartTime = new Date();
                        goodsStartTime.setTime((startTimeInput.toBigInteger().longValue()));
                        startCalendar.set(DateUtilKt.getWeddingYear(goodsStartTime), DateUtilKt.getWeddingMonth(goodsStartTime), DateUtilKt.getWeddingDay(goodsStartTime));
                        goodsEndTime = howlongTime(startTimeInput, endDay, false);
                        endCalendar.set(DateUtilKt.getWeddingYear(goodsEndTime), DateUtilKt.getWeddingMonth(goodsEndTime), DateUtilKt.getWeddingDay(goodsEndTime));

                    } else {
                        goodsStartTime = howlongTime(startTimeInput, start, true);
                        startCalendar.set(DateUtilKt.getWeddingYear(goodsStartTime), DateUtilKt.getWeddingMonth(goodsStartTime), DateUtilKt.getWeddingDay(goodsStartTime));
                        goodsEndTime = howlongTime(startTimeInput, endDay, false);
                        endCalendar.set(DateUtilKt.getWeddingYear(goodsEndTime), DateUtilKt.getWeddingMonth(goodsEndTime), DateUtilKt.getWeddingDay(goodsEndTime));

                    }
                }
            } catch (Exception e) {
                // Fallback range when any step above throws: start today, end on the last day of
                // 2100.
                startCalendar = Calendar.getInstance();
                endCalendar.set(2100, 11, 31);
            }


        }else {
            // Without a product the same open range is used.
            startCalendar = Calendar.getInstance();
            endCalendar.set(2100, 11, 31);

        }
        Date defaultGoodsShowTime ;
        // An empty remembered date passes null to setDate, leaving the preselection to the picker.
        // Otherwise the "yyyy-MM-dd" text is parsed and preselected.
        if (TextEmptyUtilsKt.isEmpty(needShowTime)) {
            selectedDate = null;
        } else {
            defaultGoodsShowTime = DateUtilKt.time2long(needShowTime, "yyyy-MM-dd");
            selectedDate.set(DateUtilKt.getWeddingYear(defaultGoodsShowTime), DateUtilKt.getWeddingMonth(defaultGoodsShowTime), DateUtilKt.getWeddingDay(defaultGoodsShowTime));
        }

        // If building or showing throws, the catch builds the same picker again without setDate.
        try {
            pvTime =
                    new TimePickerBuilder(
                            getContext(), (date, v) -> {
                        // Confirming writes the date to the tapped field and remembers it in
                        // needShowTime for the next time the picker opens.
                        startPickerTime.setText(DateUtilKt.getDateStr(date, "yyyy-MM-dd"));
                        needShowTime=startPickerTime.getText().toString().trim();
                    })
                            .setType(type)
                            .isDialog(true)
                            .setItemVisibleCount(5)
                            .setLineSpacingMultiplier(2.0f)
                            .setDate(selectedDate)
                            .setRangDate(startCalendar, endCalendar)
                            .setCancelColor(UIString.getColor(R.color.hs_color_FFFC3455))
                            .setSubmitColor(UIString.getColor(R.color.hs_color_FFFC3455))
                            .isAlphaGradient(true)
                            .build();


            Dialog mDialog = pvTime.getDialog();
            if (mDialog != null) {

                // Makes the picker container full width at the bottom with no side margins.
                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvTime.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    dialogWindow.setDimAmount(0.3f);
                }
            }

            pvTime.show();
        } catch (Exception e) {
            // Same picker as above without a preselected date.
            pvTime =
                    new TimePickerBuilder(
                            getContext(), (date, v) -> {
                        startPickerTime.setText(DateUtilKt.getDateStr(date, "yyyy-MM-dd"));
                        needShowTime=startPickerTime.getText().toString().trim();
                    })
                            .setType(type)
                            .isDialog(true)
                            .setItemVisibleCount(5)
                            .setLineSpacingMultiplier(2.0f)
                            .setRangDate(startCalendar, endCalendar)
                            .setCancelColor(UIString.getColor(R.color.hs_color_FFFC3455))
                            .setSubmitColor(UIString.getColor(R.color.hs_color_FFFC3455))
                            .isAlphaGradient(true)
                            .build();



            Dialog mDialog = pvTime.getDialog();
            if (mDialog != null) {

                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvTime.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();

                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    dialogWindow.setDimAmount(0.3f);
                }
            }

            pvTime.show();
        }
    }


    /**
     * The complete SKU currently chosen, or null. onSkuSelected and setSelectSku set it and
     * onUnselected clears it. While it is null, the quantity controls and the date picker stay
     * disabled.
     */
    private Sku selectedSku;

    public boolean isHaveSelect() {
        return isHaveSelect;
    }

    public void setHaveSelect(boolean haveSelect) {
        isHaveSelect = haveSelect;
    }

    /**
     * Restores an earlier choice, but a SKU with no stock is ignored. It pushes the SKU into the
     * scroll view and writes skuNumber to the quantity field, falling back to minSelectNumber if
     * the text cannot be parsed. It then marks the dialog as selected and restores the date text
     * through setDefaultTime.
     */
    public void setSelectSku(Sku sku,String skuNumber,String needTime){

        if(sku.getStockQuantity()<=0){
            return;
        }
        selectedSku = sku;
        if(null!=scrollSkuList){
            scrollSkuList.setSelectedSku(sku);
            // Stock is positive at this point because of the check above.
            btnSubmit.setEnabled(selectedSku.getStockQuantity()>0);
            try{
                if(null!=scrollSkuList&&scrollSkuList.etSkuQuantityInput!=null) {
                    scrollSkuList.etSkuQuantityInput.setText(skuNumber);
                }
                updateQuantityOperator(Integer.parseInt(skuNumber));
            }catch (Exception e){
                if(null!=scrollSkuList&&scrollSkuList.etSkuQuantityInput!=null) {
                    scrollSkuList.etSkuQuantityInput.setText((minSelectNumber)+"");
                }
                updateQuantityOperator(minSelectNumber);
            }
            setHaveSelect(true);
            scrollSkuList.setDefaultTime(needTime);

        }else{
            return;
        }
    }

    /**
     * onSelect receives the selection text on each change, and reUnSelect runs when updateSkuData
     * resets the view. onAdded receives the SKU, the selection text, the quantity, the picked date
     * (empty when no date is needed) and the date attribute's value.
     */
    public interface Callback {
        void onSelect(String selected);
        void reUnSelect();
        void onAdded(Sku sku, String selected, int quantity,String goodShowTime,String timeDesc);

    }
}
