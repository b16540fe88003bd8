/*
 * Response model extending BaseResponse that carries customer service phone, WX and QQ strings.
 * Unlike most beans here, its getters return fields as stored, so unset values come back as null.
 */
package com.ixsavio.dome.settings.bean;

import com.ixsavio.network.noHttp.bean.BaseResponse;

/**
 * 联系我们
 */
public class ContactUsBean extends BaseResponse {
    private String customerServicePhone;
    private String customerServiceWX;
    private String customerServiceQQ;

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public String getCustomerServiceWX() {
        return customerServiceWX;
    }

    public void setCustomerServiceWX(String customerServiceWX) {
        this.customerServiceWX = customerServiceWX;
    }

    public String getCustomerServiceQQ() {
        return customerServiceQQ;
    }

    public void setCustomerServiceQQ(String customerServiceQQ) {
        this.customerServiceQQ = customerServiceQQ;
    }
}
