package com.we.base.appraise.dao;

import com.we.base.appraise.dto.AppraiseDto;
import com.we.base.appraise.entity.AppraiseEntity;
import com.we.base.appraise.param.AppraiseUpdate;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 评鉴表DAO基础层<br>
 * <br>
 * 
 */
public interface AppraiseBaseDao extends BaseMapper<AppraiseEntity>
{
    /**
     * 批量删除评鉴
     * @param idList
     * @return
     */
    int deleteByIds(@Param("idList") List<Long> idList);
    
    /**
     * 批量修改
     * @param appraiseUpdate 批量修改参数装载对象
     * @return int 影响记录数
     */
    int updateByList(@Param("object") AppraiseUpdate appraiseUpdate);
    
    /**
     * 批量查询评鉴
     * @param idList
     * @param page
     * @return
     */
    List<AppraiseDto> list4Appraise(@Param("idList") List<Long> idList, Page page);
    
    /**
     * 查询用户自己发送鲜花
     * @param createrId
     * @param page
     * @return
     */
    List<AppraiseDto> list4SendFlowers(@Param("createrId") long createrId, Page page);
    
    /**
     * 查询用户自己收到的鲜花
     * @param objectId
     * @param objectType
     * @param productType
     * @param page
     * @return
     */
    List<AppraiseDto> list4GetFlowers(@Param("objectId") long objectId,
                               @Param("objectType") int objectType,
                               @Param("productType") int productType,
                                      Page page);
    
    /**
     * 查询该对象的鲜花数
     * @param objectId
     * @param objectType
     * @param productType
     * @return
     */
    int getObjectFlowersCount(@Param("objectId") long objectId, 
                              @Param("objectType") int objectType, 
                              @Param("productType") int productType);
    
    /**
     * 查询用户自己的鲜花数
     * @param objectIdList
     * @param objectUserId
     * @param objectType
     * @param productType
     * @return
     */
    int getFlowersGetCount(@Param("objectIdList") List<Long> objectIdList,
                         @Param("objectUserId") long objectUserId,
                         @Param("objectType") int objectType, 
                         @Param("productType") int productType);
    
    /**
     * 查询用户自己的鲜花数
     * @param objectIdList
     * @param createrId
     * @param objectType
     * @param productType
     * @return
     */
    int getFlowersSendCount(@Param("objectIdList") List<Long> objectIdList,
                             @Param("createrId") long createrId, 
                             @Param("objectType") int objectType, 
                             @Param("productType") int productType);
}
