/*
 * Consignment operations: load classifications, hot brands, brands for one classification, and
 * prior info, or add an item; each returns void.
 */
package com.ixsavio.dome.settings.presenter;

public interface ConsignmentImpl {
    void getClassification(String token, String id);

    void getHotBrand(String token);

    void getBrandList(String classificationId, String token);

    void consignmentAdd(String brandId, String classificationId, String proName, String price, String remark, String imageIds);

    void beforeInfo(String token);

}
