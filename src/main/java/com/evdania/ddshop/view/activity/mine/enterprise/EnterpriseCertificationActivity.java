/*
 * Shows enterprise certification for the company passed as the Serializable extra "company". It
 * reads that object once in initView and copies its name, credit code, legal person and address
 * into the views. It makes no request of its own.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import com.evdania.ddshop.bean.mine.QueryCompanyBean;
import com.evdania.ddshop.databinding.ActivityEnterpriseCertificationBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.LayoutRes;

/**
 * Enterprise certification of the company given as extra "company" (found by
 * EnterpriseIdSearchActivity): shows what the registry holds of it.
 */
public class EnterpriseCertificationActivity extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_enterprise_certification;
    }

    @Override
    public void initView() {
        ActivityEnterpriseCertificationBinding binding = (ActivityEnterpriseCertificationBinding) viewBinding;
        initHeader(binding.headerLayout, "企业认证");
        // The extra is required. Without it, company is null and the next line throws.
        QueryCompanyBean company = (QueryCompanyBean) getIntent().getSerializableExtra("company");
        binding.tvComName.setText(company.getCom_name());
        binding.tvCreditCode.setText(company.getCredit_code());
        binding.tvLegalPerson.setText(company.getLegal_person());
        binding.tvAddress.setText(company.getAddress());
    }
}
