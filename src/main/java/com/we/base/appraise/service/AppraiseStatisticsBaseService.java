/*
 * Answers counting queries over appraisal records through the single injected
 * AppraiseStatisticsBaseDao: sent counts, received counts, or both merged per user. Each public
 * overload forwards to the DAO with null in the id-list slots it does not take. Overloads that
 * take isDesc pass isSort true, and those without it pass false for both flags. The combined
 * results come from the private list4GetAndSendCount, which runs a primary query chosen by
 * sortType. It then gathers the user ids of that result, runs a second query for the other count
 * limited to those ids, and copies the second count onto the matching primary rows.
 */
package com.we.base.appraise.service;

import com.we.base.appraise.dao.AppraiseStatisticsBaseDao;
import com.we.base.appraise.dto.AppraiseGetAndSendCountDto;
import com.we.base.appraise.dto.AppraiseGetCountDto;
import com.we.base.appraise.dto.AppraiseSendCountDto;
import com.we.base.appraise.enums.SortTypeEnum;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.CollectionUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 评鉴统计基础层<br>
 * <br>
 *   
 */
@Service
public class AppraiseStatisticsBaseService implements IAppraiseStatisticsBaseService
{
    /**
     * The only state of the service; every method reads through it and nothing is cached between
     * calls.
     */
    @Autowired
    private AppraiseStatisticsBaseDao appraiseStatisticsBaseDao;
    
    /**
     * 查询发送的历史评鉴次数，isDesc=true为降序，false为升序
     * @param objectType
     * @param productType
     * @param isDesc
     * @return
     */
    public List<AppraiseSendCountDto> list4SendCount(int objectType, int productType, boolean isDesc)
    {
        // Both id lists go down as null and isSort as true, so only isDesc decides the ordering
        // that is asked for.
        return this.appraiseStatisticsBaseDao.list4SendCount(objectType, productType, null, null, isDesc, true);
    }

    /**
     * 查询收到的历史评鉴次数，isDesc=true为降序，false为升序
     * @param objectType
     * @param productType
     * @param isDesc
     * @return
     */
    public List<AppraiseGetCountDto> list4GetCount(int objectType, int productType, boolean isDesc)
    {
        // Same call shape as the sent-count version above, but against list4GetCount.
        return this.appraiseStatisticsBaseDao.list4GetCount(objectType, productType, null, null, isDesc, true);
    }
    
    /**
     * 查询收到和发送的历史评鉴次数，按sortType排序
     * @param objectType
     * @param productType
     * @param sortType
     * @param isDesc
     * @return
     */
    public List<AppraiseGetAndSendCountDto> list4GetAndSendCount(int objectType, int productType, int sortType, boolean isDesc)
    {
        // Routes to the private merge with no id lists and with sorting turned on.
        return this.list4GetAndSendCount(objectType, productType, null, null, sortType, isDesc, true);
    }
    
    /**
     * 查询发送的历史评鉴次数
     * @param objectType
     * @param productType
     * @param createrIdList
     * @param isDesc：true为降序，false为升序
     * @return
     */
    public List<AppraiseSendCountDto> list4SendCount(int objectType, int productType, List<Long> createrIdList,
        boolean isDesc)
    {
        // The given list fills the createrIdList slot, and objectUserIdList stays null.
        return this.appraiseStatisticsBaseDao.list4SendCount(objectType, productType, createrIdList, null, isDesc, true);
    }

    /**
     * 查询收到的历史评鉴次数
     * @param objectType
     * @param productType
     * @param createrIdList
     * @param isDesc：true为降序，false为升序
     * @return
     */
    public List<AppraiseGetCountDto> list4GetCount(int objectType, int productType, List<Long> createrIdList,
        boolean isDesc)
    {
        // The list is passed in the DAO's createrIdList slot here as well, even though this query
        // counts received appraisals.
        return this.appraiseStatisticsBaseDao.list4GetCount(objectType, productType, createrIdList, null, isDesc, true);
    }

    /**
     * 查询收到和发送的历史评鉴次数，按sortType排序
     * @param objectType
     * @param productType
     * @param createrIdList
     * @param sortType
     * @param isDesc：false为升序，true为降序
     * @return
     */
    public List<AppraiseGetAndSendCountDto> list4GetAndSendCount(int objectType, int productType,
        List<Long> createrIdList, int sortType, boolean isDesc)
    {
        // Same as the overload without ids, but the list is forwarded as createrIdList into the
        // primary query.
        return this.list4GetAndSendCount(objectType, productType, createrIdList, null, sortType, isDesc, true);
    }

    /**
     * 查询发送的历史评鉴次数
     * @param objectType
     * @param productType
     * @param createrIdList
     * @param objectUserIdList
     * @param isDesc：true为降序，false为升序
     * @return
     */
    public List<AppraiseSendCountDto> list4SendCount(int objectType, int productType, List<Long> createrIdList,
        List<Long> objectUserIdList, boolean isDesc)
    {
        // Both lists pass straight through, with sorting on.
        return this.appraiseStatisticsBaseDao.list4SendCount(objectType, productType, createrIdList, objectUserIdList, isDesc, true);
    }
    
    /**
     * 查询收到的历史评鉴次数
     * @param objectType
     * @param productType
     * @param createrIdList
     * @param objectUserIdList
     * @param isDesc：true为降序，false为升序
     * @return
     */
    public List<AppraiseGetCountDto> list4GetCount(int objectType, int productType, List<Long> createrIdList,
        List<Long> objectUserIdList, boolean isDesc)
    {
        // Both lists pass straight through to the received-count query, with sorting on.
        return this.appraiseStatisticsBaseDao.list4GetCount(objectType, productType, createrIdList, objectUserIdList, isDesc, true);
    }
    
    /**
     * 查询收到和发送的历史评鉴次数，按sortType排序
     * @param objectType
     * @param productType
     * @param createrIdList
     * @param objectUserIdList
     * @param sortType
     * @param isDesc：false为升序，true为降序
     * @return
     */
    public List<AppraiseGetAndSendCountDto> list4GetAndSendCount(int objectType, int productType,
        List<Long> createrIdList, List<Long> objectUserIdList, int sortType, boolean isDesc)
    {
        // Forwards both lists and sorts with isSort fixed to true.
        return this.list4GetAndSendCount(objectType, productType, createrIdList, objectUserIdList, sortType, isDesc, true);
    }

    /**
     * 查询发送的历史评鉴次数
     * @param objectType
     * @param productType
     * @param createrIdList
     * @param objectUserIdList
     * @return
     */
    public List<AppraiseSendCountDto> list4SendCount(int objectType, int productType, List<Long> createrIdList,
        List<Long> objectUserIdList)
    {
        // isSort false means no ordering is requested, so the isDesc value of false has no effect
        // in this call.
        return this.appraiseStatisticsBaseDao.list4SendCount(objectType, productType, createrIdList, objectUserIdList, false, false);
    }

    /**
     * 查询收到的历史评鉴次数
     * @param objectType
     * @param productType
     * @param createrIdList
     * @param objectUserIdList
     * @return
     */
    public List<AppraiseGetCountDto> list4GetCount(int objectType, int productType, List<Long> createrIdList,
        List<Long> objectUserIdList)
    {
        // Unsorted received counts; as above, the false isDesc only fills the slot.
        return this.appraiseStatisticsBaseDao.list4GetCount(objectType, productType, createrIdList, objectUserIdList, false, false);
    }

    /**
     * 查询收到和发送的历史评鉴次数，不排序
     * @param objectType
     * @param productType
     * @param createrIdList
     * @param objectUserIdList
     * @param sortType
     * @return
     */
    public List<AppraiseGetAndSendCountDto> list4GetAndSendCount(int objectType, int productType,
        List<Long> createrIdList, List<Long> objectUserIdList, int sortType)
    {
        //不排序，sortType固定传1
        return this.list4GetAndSendCount(objectType, productType, createrIdList, objectUserIdList, SortTypeEnum.GET_COUNT.intKey(), false, false);
    }
    
    /**
     * 查询收到和发送的历史评鉴次数，按sortType排序
     * @param objectType
     * @param productType
     * @param createrIdList
     * @param objectUserIdList
     * @param sortType
     * @param isDesc：false为升序，true为降序
     * @param isSort：false为不排序，true为排序
     * @return
     */
    private List<AppraiseGetAndSendCountDto> list4GetAndSendCount(int objectType, int productType,
        List<Long> createrIdList, List<Long> objectUserIdList, int sortType, boolean isDesc, boolean isSort)
    {
        // Starts empty, so a sortType equal to neither GET_COUNT nor SEND_COUNT returns an empty
        // list without running any query.
        List<AppraiseGetAndSendCountDto> appraiseGetAndSendCountDtoList = CollectionUtil.list();
        //查出所有获取评鉴数量，然后把该获取对象对应的发送评鉴数量查出出放到相应的属性字段中
        if(sortType==SortTypeEnum.GET_COUNT.intKey())
        {
            //按获取评鉴数量排序
            appraiseGetAndSendCountDtoList.
                        addAll(BeanTransferUtil.
                                toList(this.appraiseStatisticsBaseDao.list4GetCount(objectType, productType,
                                                                                    createrIdList, objectUserIdList,
                                                                                    isDesc, isSort), AppraiseGetAndSendCountDto.class));
            
            //查出对应的发送评鉴数量
            List<Long> userList = CollectionUtil.list();
            // User ids are taken in the order of the received-count rows, duplicates included, and
            // become the filter for the second query.
            appraiseGetAndSendCountDtoList.stream().forEach(e -> userList.add(e.getUserId()));
            // The ids go in as createrIdList, so send counts are fetched only for users who appear
            // as receivers in the first result.
            List<AppraiseSendCountDto> appraiseSendCountDtoList = this.appraiseStatisticsBaseDao.list4SendCount(objectType, productType, userList, null, isDesc, isSort);
            
            //把送鲜花数量放入总封装类
            appraiseGetAndSendCountDtoList.stream().forEach(appraiseGetAndSendCountDto -> appraiseSendCountDtoList.stream().forEach(
                 appraiseSendCountDto ->
                 {
                     // Every combined row is checked against every send row, so the work grows as
                     // rows times rows. A row with no matching user keeps the sendCount it had
                     // after BeanTransferUtil conversion.
                     if(appraiseGetAndSendCountDto.getUserId() == appraiseSendCountDto.getUserId())
                     {
                         // If several send rows carry the same user id, the last one visited wins.
                         appraiseGetAndSendCountDto.setSendCount(appraiseSendCountDto.getSendCount());
                     }
                 }));
        }
        else  if(sortType == SortTypeEnum.SEND_COUNT.intKey())
        {
            /*================按发送评鉴数量排序=================*/
            appraiseGetAndSendCountDtoList.
                        addAll(BeanTransferUtil.
                                toList(this.appraiseStatisticsBaseDao.list4SendCount(objectType, productType,
                                                                                    createrIdList, objectUserIdList,
                                                                                    isDesc, isSort), AppraiseGetAndSendCountDto.class));
            
            //查出对应的获取评鉴数量
            List<Long> userList = CollectionUtil.list();
            // Collects the senders' ids, in the primary query's order, to restrict the
            // received-count lookup.
            appraiseGetAndSendCountDtoList.stream().forEach(e -> userList.add(e.getUserId()));
            // In this branch the ids fill objectUserIdList and createrIdList is null, so the
            // senders are matched as receivers of appraisals.
            List<AppraiseGetCountDto> appraiseGetCountDtoList = this.appraiseStatisticsBaseDao.list4GetCount(objectType, productType, null, userList, isDesc, isSort);
            
            //把收到鲜花数量放入总封装类
            appraiseGetAndSendCountDtoList.stream().forEach(appraiseGetAndSendCountDto -> appraiseGetCountDtoList.stream().forEach(
                 appraiseGetCountDto ->
                 {
                     // Same quadratic match as the other branch; rows without a match keep their
                     // converted getCount.
                     if(appraiseGetAndSendCountDto.getUserId() == appraiseGetCountDto.getUserId())
                     {
                         // With duplicate user ids in the received rows, the last one visited
                         // overwrites earlier values.
                         appraiseGetAndSendCountDto.setGetCount(appraiseGetCountDto.getGetCount());
                     }
                 }));
        }
        
        // The order is that of the primary query alone; isDesc and isSort on the second query do
        // not change the merged list's order.
        return appraiseGetAndSendCountDtoList;
    }
    
}
