/*
 * Generic page of results: rows of type T plus a page number and two separate count fields. The
 * rows list is kept by reference. Nothing ties total or recordsTotal to rows.size() or to each
 * other, so the producer must fill each one.
 */
package com.elreno.common.bo;

import java.io.Serializable;
import java.util.List;

public class RspPageBO<T> implements Serializable {

    private Integer pageNo;
    private Integer recordsTotal;
    private List<T> rows;
    private Integer total;

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(Integer recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
