/*
 * Mirrors the storeInfo reply field by field so Gson can fill it by reflection; there are getters
 * and no setters, so values arrive only through parsing. Gson matches each field name to the JSON
 * key of the same spelling, so renaming a field silently leaves it at its default: null for the
 * String fields and 0 for store_type and is_close.
 */
package com.soldevo.wantcashier.bean;

import java.util.List;

/**
 * The storeInfo reply as Gson reads it: data holds the merchant records, each a DataBean.
 */
public class MerchantInfoBean {

    /**
     * Null when the reply has no data key, and empty when it carries an empty array; callers must
     * check before taking a record.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One store record; static so Gson can create it without an enclosing MerchantInfoBean
     * instance.
     */
    public static class DataBean {
        private String store_id;
        private String store_name;
        private String store_address;
        private String store_email;
        /**
         * A number in the reply, unlike most fields; a non-numeric value there makes Gson throw
         * for the whole reply, and a missing one leaves 0.
         */
        private int store_type;
        private String category_name;
        private String people;
        private String people_phone;
        private String head_name;
        private String head_sfz_no;
        /**
         * The photo fields are held as sent; nothing here checks or loads them.
         */
        private String head_sfz_img_a_url;
        private String head_sfz_img_b_url;
        private String store_logo;
        private String store_license_no;
        private String store_license_url;
        private String store_industrylicense_url;
        private String store_other_url;
        private String store_photo_a;
        private String store_photo_b;
        private String store_alipay_name;
        private String store_alipay_account;
        private String weixin_no;
        private String user_name;
        private String created_at;
        private String status_desc;
        /**
         * Like store_type, an int that defaults to 0 when the key is absent, so absent and 0 look
         * the same.
         */
        private int is_close;
        private String feeType;
        /**
         * The rates stay strings, so no rounding happens here; a rate the reply leaves out or
         * sends as null reaches the rate screen as null.
         */
        private String ta_rate;
        private String tb_rate;

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_address() {
            return store_address;
        }

        public String getStore_email() {
            return store_email;
        }

        public int getStore_type() {
            return store_type;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getPeople() {
            return people;
        }

        public String getPeople_phone() {
            return people_phone;
        }

        public String getHead_name() {
            return head_name;
        }

        public String getHead_sfz_no() {
            return head_sfz_no;
        }

        public String getHead_sfz_img_a_url() {
            return head_sfz_img_a_url;
        }

        public String getHead_sfz_img_b_url() {
            return head_sfz_img_b_url;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public String getStore_license_no() {
            return store_license_no;
        }

        public String getStore_license_url() {
            return store_license_url;
        }

        public String getStore_industrylicense_url() {
            return store_industrylicense_url;
        }

        public String getStore_other_url() {
            return store_other_url;
        }

        public String getStore_photo_a() {
            return store_photo_a;
        }

        public String getStore_photo_b() {
            return store_photo_b;
        }

        public String getStore_alipay_name() {
            return store_alipay_name;
        }

        public String getStore_alipay_account() {
            return store_alipay_account;
        }

        public String getWeixin_no() {
            return weixin_no;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public int getIs_close() {
            return is_close;
        }

        public String getFeeType() {
            return feeType;
        }

        public String getTa_rate() {
            return ta_rate;
        }

        public String getTb_rate() {
            return tb_rate;
        }
    }
}
