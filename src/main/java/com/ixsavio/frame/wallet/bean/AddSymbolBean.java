/*
 * Field-less list entity for multi-type adapters that always reports item type 1.
 */
package com.ixsavio.frame.wallet.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AddSymbolBean implements MultiItemEntity {


    @Override
    public int getItemType() {
        return 1;
    }
}
