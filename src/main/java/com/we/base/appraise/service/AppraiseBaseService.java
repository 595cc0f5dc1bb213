package com.we.base.appraise.service;

import com.we.base.appraise.dao.AppraiseBaseDao;
import com.we.base.appraise.dto.AppraiseDto;
import com.we.base.appraise.entity.AppraiseEntity;
import com.we.base.appraise.param.AppraiseAdd;
import com.we.base.appraise.param.AppraiseUpdate;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 评鉴基础层
 * <br>
 * 
 */
@Service
public class AppraiseBaseService extends DtoBaseService<AppraiseBaseDao, AppraiseEntity, AppraiseDto> implements IAppraiseBaseService
{

    @Autowired
    private AppraiseBaseDao appraiseDao;
    
    /**
     * 添加评鉴
     * <p>
     *
     * @param appraiseAdd
     * @return {@code AppraiseDto} 添加结果
     */
    public AppraiseDto add(AppraiseAdd appraiseAdd)
    {
        return super.add(appraiseAdd);
    }
    
    /**
     * 批量添加评鉴
     * @param appraiseAddList
     * @return
     */
    public List<AppraiseDto> add(List<AppraiseAdd> appraiseAddList)
    {
        return super.batchAdd(appraiseAddList);
    }
    
    /**
     * 修改评鉴
     * @param appraiseUpdate
     * @return
     */
    public int update(AppraiseUpdate appraiseUpdate)
    {
        return super.update(appraiseUpdate);
    }
    
    /**
     * 批量修改
     * @param appraiseUpdateList
     * @return
     */
    public int update(List<AppraiseUpdate> appraiseUpdateList)
    {
        // Sums the rows affected by each single update. An empty list returns 0, and a null list
        // throws NullPointerException from the loop.
        int count = 0;
        for (AppraiseUpdate appraiseUpdate : appraiseUpdateList)
        {
            // Each element gets its own updateByList call, so there is one statement per element,
            // not one for the whole list.
            count += this.appraiseDao.updateByList(appraiseUpdate);
        }
        return count;
    }
    
    /**
     * 单个删除评鉴
     * <p>
     *
     * @param id
     * @return {@code int} 0：失败，1：成功
     */
    @Override
    public int delete(long id)
    {
        return super.delete(id);
    }
    
    /**
     * 批量删除评鉴
     * 
     * @param idList
     * @return {@code int} 0：失败，非0代表成功的个数
     */
    public int delete(List<Long> idList)
    {
        // Goes straight to the DAO, so the result is the number of rows the delete statement
        // affected, not a success flag per id.
        return this.appraiseDao.deleteByIds(idList);
    }
    
    /**
     * 获取评鉴记录
     * <p>
     *
     * @param id
     * @return
     */
    @Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW)
    @Override
    public AppraiseDto get(long id)
    {
        // REQUIRES_NEW suspends any caller transaction and reads in a fresh read-only one, so rows
        // the caller wrote but has not committed may not be visible. The annotation only takes
        // effect when the call goes through the Spring proxy, not through this.
        return super.get(id);
    }
    
    /**
     * 批量查询
     * @param idList
     * @param page
     * @return
     */
    @Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW)
    public List<AppraiseDto> list(List<Long> idList, Page page)
    {
        return this.appraiseDao.list4Appraise(idList, page);
    }
    
    /**
     * 查询用户自己发送鲜花
     * @param createrId
     * @param page
     * @return
     */
    @Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW)
    public List<AppraiseDto> list4SendFlowers(long createrId, Page page)
    {
        return this.appraiseDao.list4SendFlowers(createrId, page);
    }

    /**
     * 查询用户自己收到的鲜花
     * @param objectId
     * @param objectType
     * @param productType
     * @param page
     * @return
     */
    @Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW)
    public List<AppraiseDto> list4GetFlowers(long objectId, int objectType, int productType, Page page)
    {
        return this.appraiseDao.list4GetFlowers(objectId, objectType, productType, page);
    }

    /**
     * 查询该对象的鲜花数
     * @param objectId
     * @param objectType
     * @param productType
     * @return
     */
    @Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW)
    public int getObjectFlowersCount(long objectId, int objectType, int productType)
    {
        return this.appraiseDao.getObjectFlowersCount(objectId, objectType, productType);
    }
    
    /**
     * 查询用户自己的鲜花数
     * @param objectIdList
     * @param objectUserId
     * @param objectType
     * @param productType
     * @return
     */
    @Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW)
    public int getFlowersGetCount(List<Long> objectIdList, long objectUserId, int objectType, int productType)
    {
        return this.appraiseDao.getFlowersGetCount(objectIdList, objectUserId, objectType, productType);
    }
    
    /**
     * 查询用户自己的鲜花数
     * @param objectIdList
     * @param createrId
     * @param objectType
     * @param productType
     * @return
     */
    @Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW)
    public int getFlowersSendCount(List<Long> objectIdList, long createrId, int objectType, int productType)
    {
        return this.appraiseDao.getFlowersSendCount(objectIdList, createrId, objectType, productType);
    }

    /**
     * 查询是否已存在，对于返回结果判断是否为空
     * @param objectId
     * @param objectType
     * @param productType
     * @return
     */
    @Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW)
    public boolean isExist(long objectId, int objectType, int productType)
    {
        // Reuses the received-flowers query with a null page. Existence means at least one row
        // matches objectId, objectType and productType.
        List<AppraiseDto> appraiseDtoList = this.appraiseDao.list4GetFlowers(objectId, objectType, productType, null);
        return !Util.isEmpty(appraiseDtoList);
    }
}
