package com.we.base.appraise.dao;

import com.we.base.appraise.dto.AppraiseGetCountDto;
import com.we.base.appraise.dto.AppraiseSendCountDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 评鉴统计
 * <br>
 * 
 */
public interface AppraiseStatisticsBaseDao
{
    /**
     * 获取发送量列表
     * @param objectType
     * @param productType
     * @param createrIdList
     * @param objectUserIdList
     * @param isDesc：true为降序，false为升序
     * @param isSort
     * @return
     */
    List<AppraiseSendCountDto> list4SendCount(
                                              @Param("objectType") int objectType,
                                              @Param("productType") int productType,
                                              @Param("createrIdList") List<Long> createrIdList,
                                              @Param("objectUserIdList") List<Long> objectUserIdList,
                                              @Param("isDesc") boolean isDesc,
                                              @Param("isSort") boolean isSort);
    
    /**
     * 获取收到量列表
     * @param objectType
     * @param productType
     * @param createrIdList
     * @param objectUserIdList
     * @param isDesc：true为降序，false为升序
     * @param isSort
     * @return
     */
    List<AppraiseGetCountDto> list4GetCount(
                                            @Param("objectType") int objectType,
                                            @Param("productType") int productType,
                                            @Param("createrIdList") List<Long> createrIdList,
                                            @Param("objectUserIdList") List<Long> objectUserIdList,
                                            @Param("isDesc") boolean isDesc,
                                            @Param("isSort") boolean isSort);
    
}
