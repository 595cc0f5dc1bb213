/*
 * Declares ranking queries over appraisals of one object type and product type: per-user sent
 * counts, received counts, or both in one row. The overloads add optional filters on sender ids
 * and on receiver ids. The shortest forms leave both filters out, and the last three omit isDesc.
 * isDesc picks the direction. For the combined rows, sortType picks the column, as given by
 * SortTypeEnum.intKey().
 */
package com.we.base.appraise.service;

import com.we.base.appraise.dto.AppraiseGetAndSendCountDto;
import com.we.base.appraise.dto.AppraiseGetCountDto;
import com.we.base.appraise.dto.AppraiseSendCountDto;

import java.util.List;

/**
 * 评鉴统计基础层接口
 * <br>
 * 
 */
public interface IAppraiseStatisticsBaseService
{
    List<AppraiseSendCountDto> list4SendCount(int objectType, int productType, boolean isDesc);
    
    List<AppraiseGetCountDto> list4GetCount(int objectType, int productType, boolean isDesc);
    
    List<AppraiseGetAndSendCountDto> list4GetAndSendCount(int objectType, int productType, int sortType, boolean isDesc);
    
    /**
     * With senders [2, 3] in descending order, the test expects user 3 with 2 sends, then user 2
     * with 1.
     */
    List<AppraiseSendCountDto> list4SendCount(int objectType, int productType, List<Long> createrIdList,
        boolean isDesc);
    
    List<AppraiseGetCountDto> list4GetCount(int objectType, int productType, List<Long> createrIdList,
        boolean isDesc);
    
    List<AppraiseGetAndSendCountDto> list4GetAndSendCount(int objectType, int productType,
        List<Long> createrIdList, int sortType, boolean isDesc);
    
    List<AppraiseSendCountDto> list4SendCount(int objectType, int productType, List<Long> createrIdList,
        List<Long> objectUserIdList, boolean isDesc);
    
    /**
     * A null list skips that filter. In the test, senders [1] with no receiver list and ascending
     * order give receiver 3 with 1, then receiver 2 with 2.
     */
    List<AppraiseGetCountDto> list4GetCount(int objectType, int productType, List<Long> createrIdList,
        List<Long> objectUserIdList, boolean isDesc);
    
    List<AppraiseGetAndSendCountDto> list4GetAndSendCount(int objectType, int productType,
        List<Long> createrIdList, List<Long> objectUserIdList, int sortType, boolean isDesc);
    
    List<AppraiseSendCountDto> list4SendCount(int objectType, int productType, List<Long> createrIdList,
        List<Long> objectUserIdList);
    
    List<AppraiseGetCountDto> list4GetCount(int objectType, int productType, List<Long> createrIdList,
        List<Long> objectUserIdList);
    
    List<AppraiseGetAndSendCountDto> list4GetAndSendCount(int objectType, int productType,
        List<Long> createrIdList, List<Long> objectUserIdList, int sortType);
}
