/*
 * Declares the create, update, delete and query operations for appraisal records, plus flower
 * totals. Each of add, update and delete has a single and a list form. The list forms return one
 * DTO per input or a row count. The test expects get to give null for an unknown id, and update to
 * give 0 when its id is absent.
 */
package com.we.base.appraise.service;

import com.we.base.appraise.dto.AppraiseDto;
import com.we.base.appraise.param.AppraiseAdd;
import com.we.base.appraise.param.AppraiseUpdate;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 评鉴基础层接口
 * <br>
 * 
 */
public interface IAppraiseBaseService
{
    AppraiseDto add(AppraiseAdd appraiseAdd);
    
    List<AppraiseDto> add(List<AppraiseAdd> appraiseAddList);
    
    int update(AppraiseUpdate appraiseUpdate);
    
    int update(List<AppraiseUpdate> appraiseUpdateList);
    
    int delete(long id);
    
    int delete(List<Long> idList);
    
    AppraiseDto get(long id);
    
    List<AppraiseDto> list(List<Long> idList, Page page);
    
    List<AppraiseDto> list4SendFlowers(long createrId, Page page);
    
    List<AppraiseDto> list4GetFlowers(long objectId, int objectType, int productType, Page page);
    
    int getObjectFlowersCount(long objectId, int objectType, int productType);
    
    /**
     * Going by the test, a null or empty objectIdList means no object filter. Otherwise only the
     * listed objects count toward the sum.
     */
    int getFlowersGetCount(List<Long> objectIdList, long objectUserId, int objectType, int productType);
    
    int getFlowersSendCount(List<Long> objectIdList, long createrId, int objectType, int productType);
    
    boolean isExist(long objectId, int objectType, int productType);
}
