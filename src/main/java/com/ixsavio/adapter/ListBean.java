package com.ixsavio.adapter;

import java.util.List;

/**
 * One page of a paged list: {"records":[...], ...}.
 */
public class ListBean<T> {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }
}
