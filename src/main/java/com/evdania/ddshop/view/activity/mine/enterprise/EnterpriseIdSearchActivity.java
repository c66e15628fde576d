/*
 * Lets the user enter a company name, looks it up on the qualification endpoint and passes the
 * resulting QueryCompanyBean on through returnCompany. With type 1 the bean goes back to the
 * calling activity; otherwise EnterpriseCertificationActivity opens with it, and this screen
 * finishes either way. initListeners assigns binding and wires the text watcher, and initData
 * reads it, so initListeners must run first. initData also loads two configs in parallel: one for
 * the notice text and, when the caller did not pass a mode, one that decides whether the payment
 * step appears.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.QueryCompanyBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityEnterpriseIdSearchBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.mine.setting.AccountAndSafetyActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.ColorRes2;
import unnamed.MessageDialogBuilder;
import unnamed.MorePopupMenu;
import unnamed.LayoutRes;

public class EnterpriseIdSearchActivity extends BaseBindingActivity {
    public ActivityEnterpriseIdSearchBinding binding;

    /**
     * Read from the "type" extra with a default of 0, so a caller that omits it gets the
     * certification-page branch.
     */
    public int type;//1: 查询结果返回给调用方，其他: 打开企业认证页面
    public String companyName = "";
    /**
     * Compared against "1" to decide whether the payment step is shown; when the intent leaves it
     * empty, it is filled from the cer config request in initData.
     */
    public String authenticationMode = "";
    /**
     * Set in onSuccess of the common config request and read in its onFinish, so it stays null
     * when that request fails.
     */
    public ConfigBean config;
    public String notice;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_enterprise_id_search;
    }

    @Override
    public void initListeners() {
        binding = (ActivityEnterpriseIdSearchBinding) viewBinding;
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivMore.setOnClickListener(this::onMoreClick);

        // Two overlapping search buttons are used instead of one enabled/disabled view;
        // updateSearchButtons shows exactly one of them.
        binding.tvSearchClickable.setMSolid(CommonUtils.getMainColor());
        binding.tvSearchUnclickable.setMStroke(CommonUtils.getMainColor());
        binding.tvSearchUnclickable.setTextColor(CommonUtils.getMainColor());
        binding.tvSearchUnclickable.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        // The greyed button only prompts for a name; it never starts a request.
        binding.tvSearchUnclickable.setOnClickListener(v -> ToastUtils.show("请输入企业名称"));
        binding.tvSearchClickable.setOnClickListener(this::onSearchClick);

        binding.etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher detaches itself while the buttons update and reattaches afterwards,
                // so a text change triggered during the update cannot re-enter this callback.
                binding.etCompanyName.removeTextChangedListener(this);
                updateSearchButtons();
                binding.etCompanyName.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onMoreClick(View view) {
        MorePopupMenu popupMenu = new MorePopupMenu(this);
        popupMenu.show(binding.layoutRoot);
    }

    private void onSearchClick(View view) {
        // The raw text is checked; updateSearchButtons trims before deciding which button is
        // visible.
        if (TextUtils.isEmpty(binding.etCompanyName.getText().toString())) {
            ToastUtils.show("请输入企业名称");
            return;
        }
        requestCompanyInfo();
    }


    /**
     * Sends the untrimmed field text as company_name through a header GET. DialogCallback ties the
     * request to this activity, and the result is handed to returnCompany.
     */
    public final void requestCompanyInfo() {
        //查询企业信息
        HashMap<String, String> map = new HashMap<>();
        map.put("company_name", binding.etCompanyName.getText().toString());
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/zizhi/index", this, map, new DialogCallback<ResponseBean<QueryCompanyBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<QueryCompanyBean>> response) {
                QueryCompanyBean companyBean = response.body().getData();//公司信息
                // When the response flags the name as an original (former) name, the user must
                // pick one of the two buttons because the dialog cannot be cancelled. "更换"
                // overwrites com_name with now_name before returning; "不更换" returns the bean
                // unchanged.
                if (companyBean.isIs_original_name()) {
                    String now_name = companyBean.getNow_name();
                    String com_name = companyBean.getCom_name();
                    new MessageDialogBuilder(EnterpriseIdSearchActivity.this)
                            .builder().setCancelable(false)
                            .setTitle("您查询的公司名称已变更为【" + now_name + "】,是否更换？")
                            .setPositiveButton("更换", view -> {
                                companyBean.setCom_name(now_name);
                                returnCompany(companyBean);
                            })
                            .setNegativeButton("不更换", (view) -> returnCompany(companyBean))
                            .show();
                } else {
                    returnCompany(companyBean);
                }
            }

            @Override
            public void onError(Response<ResponseBean<QueryCompanyBean>> response) {
                try {
                    // The exception is cast without a type check; a non-MyException throws
                    // ClassCastException, which the catch below turns into the default error
                    // handling.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    String message = ((MyException) response.getException()).getErrorBean().getMessage();
                    // For code 3001 the server message is shown with a button that opens
                    // AccountAndSafetyActivity; "返回" just closes the dialog and leaves this screen
                    // open for another search.
                    if (3001 == code) {
                        new MessageDialogBuilder(EnterpriseIdSearchActivity.this)
                                .builder().setCancelable(false).setTitle("提示").setMsg(message)
                                .setPositiveButton("去绑定", view -> startActivity(new Intent(EnterpriseIdSearchActivity.this, AccountAndSafetyActivity.class)))
                                .setNegativeButton("返回", (view) -> {
                                }).show();
                    } else {
                        // Every other code falls back to DialogCallback's default error handling.
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    /**
     * 公司信息
     *
     * @param companyBean 公司实体类
     */
    public final void returnCompany(QueryCompanyBean companyBean) {
        // The result code is the literal 1, not RESULT_OK (-1), so the caller must compare against
        // 1 and read the Serializable under "company". Both branches finish this activity, so the
        // search page does not stay on the back stack.
        if (type == 1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyBean);
            intent.putExtras(bundle);
            setResult(1, intent);
            finish();
        } else {
            //带值跳转到企业认证页面
            Intent intent = new Intent(this, EnterpriseCertificationActivity.class);
            // Same "company" key as the result branch, so the certification page reads the bean
            // the same way the caller would.
            intent.putExtra("company", companyBean);
            startActivity(intent);
            finish();
        }
    }


    @Override
    public void initData() {
        ImmersionBar.with(this).navigationBarColor(ColorRes2.white)
                .navigationBarDarkIcon(true).statusBarDarkFont(true).init();

        type = getIntent().getIntExtra("type", 0);
        // getStringExtra returns null when the extra is absent; the check below turns that into ""
        // before it fills the field.
        companyName = getIntent().getStringExtra("companyName");
        authenticationMode = getIntent().getStringExtra("authentication_mode");

        if (TextUtils.isEmpty(companyName)) {
            companyName = "";
        }
        binding.etCompanyName.setText(companyName);
        // Called explicitly because the watcher's effect on setText is not relied on for the
        // initial state; a prefilled name shows the active button immediately.
        updateSearchButtons();

        // 初始化公司认证提示文字
        OkUtil.getRequestMD5("https://api.mall.example/api/app/v4/common_config", EnterpriseIdSearchActivity.this, new JsonCallback<ResponseBean<ConfigBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                config = response.body().getData();
            }

            @Override
            public void onFinish() {
                if (config != null) {
                    notice = TextUtils.isEmpty(config.getZizhi_notice_desc()) ? "注意：如您的采购金额大于10万元或者包含特殊品类的，需要提供加盖公章的营业执照、特殊资质等文件，经由平台审核后方可采购或销售。" : config.getZizhi_notice_desc();
                } else {
                    notice = "注意：Ur，需要提供加盖公章的营业执照、特殊资质等文件，经由平台审核后方可采购或销售。";
                }
                binding.tvZizhiNoticeDesc.setText(notice);
            }
        });

        //是否需要支付
        if (TextUtils.isEmpty(authenticationMode)) {
            UserOperationUtils.getCerConfigBean(this, new UserOperationUtils.GetCerConfigBeanListener() {
                @Override
                public void onFinish() {
                }

                @Override
                public void onSuccessData(CerConfigBean config) {
                    authenticationMode = config.getAuthentication_mode();
                    boolean needPay = "1".equals(authenticationMode);//是否需要支付
                    // "1" makes the third step label read "3" and shows the payment row in place
                    // of the centre line; any other value labels it "2" and hides the payment row.
                    if (needPay) {
                        binding.tvStep3.setText("3");
                        binding.llPayMoneyConfirm.setVisibility(View.VISIBLE);
                        binding.llCenterLine.setVisibility(View.GONE);
                    } else {
                        binding.tvStep3.setText("2");
                        binding.llPayMoneyConfirm.setVisibility(View.GONE);
                        binding.llCenterLine.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onErrorData(Object data) {

                }
            });
        } else {
            boolean needPay = "1".equals(authenticationMode);//是否需要支付
            if (needPay) {
                binding.tvStep3.setText("3");
                binding.llPayMoneyConfirm.setVisibility(View.VISIBLE);
                binding.llCenterLine.setVisibility(View.GONE);
            } else {
                binding.llPayMoneyConfirm.setVisibility(View.GONE);
                binding.tvStep3.setText("2");
                binding.llCenterLine.setVisibility(View.VISIBLE);
            }
        }
        // Step 1 is filled with the main color, and steps 2 and 3 are only outlined (alpha 0.5 and
        // 0.1), which marks the search as the current step.
        binding.tvStep1.setMSolid(CommonUtils.getMainColor());
        binding.tvStep1.setMStroke(CommonUtils.getMainAlphaColor(0.5F));
        binding.tvStep1Desc.setTextColor(CommonUtils.getMainColor());
        binding.tvStep2Desc.setTextColor(CommonUtils.getMainColor());
        binding.tvStep3Desc.setTextColor(CommonUtils.getMainColor());
        binding.tvStep2.setTextColor(CommonUtils.getMainColor());
        binding.tvStep3.setTextColor(CommonUtils.getMainColor());
        binding.tvStep2.setMStroke(CommonUtils.getMainAlphaColor(0.5F));
        binding.tvStep3.setMStroke(CommonUtils.getMainAlphaColor(0.1f));
    }

    /**
     * 更新查询按钮状态
     */
    public final void updateSearchButtons() {
        // Trimmed length decides, so a name of only spaces keeps the greyed button showing.
        int count = binding.etCompanyName.getText().toString().trim().length();
        if (count > 0) {
            binding.tvSearchClickable.setVisibility(View.VISIBLE);
            binding.tvSearchUnclickable.setVisibility(View.GONE);
        } else {
            binding.tvSearchClickable.setVisibility(View.GONE);
            binding.tvSearchUnclickable.setVisibility(View.VISIBLE);
        }
    }

}
