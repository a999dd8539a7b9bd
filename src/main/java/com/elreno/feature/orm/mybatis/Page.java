/*
 * Carries a requested page number and size, plus a total row count filled in later, and derives
 * the page count from them.
 */
package com.elreno.feature.orm.mybatis;

/**
 * 分页对象：作为 select 的参数传入，由 PageInterceptor 查询总数并只取当前页
 */
public class Page<T> {

    private int pageNo;

    private int pageSize;

    private int totalCount;

    public Page(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPages() {
        // Ceiling division: 25 rows at size 10 give (25+9)/10 = 3 pages. A zero or negative size
        // yields 0 instead of dividing by zero.
        return pageSize <= 0 ? 0 : (totalCount + pageSize - 1) / pageSize;
    }
}
