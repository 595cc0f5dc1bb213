/*
 * Runs the appraisal services end to end from the Spring XML context. It batch-adds five flower
 * records among users 1001, 1002 and 1003, then prints a paged list, a received total and two
 * rankings. It finishes by deleting by id. The ids returned by the batch add are collected first,
 * so the final delete targets exactly the records this run created. Every add and query uses the
 * same two type constants, so the queries filter on the values the records were stored with.
 */
package com.we.base.appraise.example;

import com.we.base.appraise.dto.AppraiseDto;
import com.we.base.appraise.dto.AppraiseGetAndSendCountDto;
import com.we.base.appraise.dto.AppraiseSendCountDto;
import com.we.base.appraise.enums.SortTypeEnum;
import com.we.base.appraise.param.AppraiseAdd;
import com.we.base.appraise.service.IAppraiseBaseService;
import com.we.base.appraise.service.IAppraiseStatisticsBaseService;
import com.we.core.db.page.Page;

import java.util.ArrayList;
import java.util.List;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 调用示例：用户1001、1002、1003互送鲜花，打印查询结果，最后删除添加的评鉴
 * <br>
 * 
 */
public class AppraiseExample
{
    /**
     * Used both when adding and in every query below. Changing it in one place only would make the
     * queries stop matching the records added here.
     */
    private static final int OBJECT_TYPE = 9;
    
    private static final int PRODUCT_TYPE = 9;
    
    public static void main(String[] args)
    {
        // try-with-resources closes the context when the block ends, also when a service call
        // throws.
        try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("appraise-context.xml"))
        {
            IAppraiseBaseService appraiseBaseService = context.getBean(IAppraiseBaseService.class);
            IAppraiseStatisticsBaseService appraiseStatisticsBaseService = context.getBean(IAppraiseStatisticsBaseService.class);
            
            //{发送者, 收到者, 鲜花数}，对象id与收到者相同
            long[][] flowers = {{1001, 1002, 3}, {1001, 1003, 1}, {1001, 1002, 2}, {1002, 1003, 5}, {1003, 1002, 4}};
            // Each row of flowers becomes one AppraiseAdd: sender as creater, receiver as both
            // object user and object, and the third value as the flower count.
            List<AppraiseAdd> appraiseAddList = new ArrayList<>();
            for (long[] flower : flowers)
            {
                AppraiseAdd appraiseAdd = new AppraiseAdd();
                appraiseAdd.setCreaterId(flower[0]);
                appraiseAdd.setObjectUserId(flower[1]);
                appraiseAdd.setObjectId(flower[1]);
                appraiseAdd.setObjectType(OBJECT_TYPE);
                appraiseAdd.setProductType(PRODUCT_TYPE);
                // The third values are small counts such as 3 or 5, so narrowing long to int loses
                // nothing.
                appraiseAdd.setCount((int)flower[2]);
                appraiseAdd.setContent(flower[0] + " -> " + flower[1]);
                appraiseAddList.add(appraiseAdd);
            }
            List<Long> idList = new ArrayList<>();
            // The batch add returns one DTO per input. idList keeps their generated ids for the
            // delete at the end.
            appraiseBaseService.add(appraiseAddList).forEach(e -> idList.add(e.getId()));
            
            System.out.println("用户1001发送的鲜花，第1页（每页2条）：");
            // Page(1, 2) asks for the first two of 1001's three records. The test expects newest
            // first, which here would be 1001 -> 1002 with 2 flowers and then 1001 -> 1003 with 1.
            for (AppraiseDto appraiseDto : appraiseBaseService.list4SendFlowers(1001, new Page(1, 2)))
            {
                System.out.println("  id=" + appraiseDto.getId() + " " + appraiseDto.getContent() + " 鲜花数=" + appraiseDto.getCount());
            }
            // A null object id list means no object filter, going by the test. This sums every
            // count 1002 received: 3 + 2 + 4 = 9.
            System.out.println("用户1002收到的鲜花数：" + appraiseBaseService.getFlowersGetCount(null, 1002, OBJECT_TYPE, PRODUCT_TYPE));
            System.out.println("发送次数排名：");
            // true requests descending order, largest sender first.
            for (AppraiseSendCountDto appraiseSendCountDto : appraiseStatisticsBaseService.list4SendCount(OBJECT_TYPE, PRODUCT_TYPE, true))
            {
                System.out.println("  用户" + appraiseSendCountDto.getUserId() + " 发送" + appraiseSendCountDto.getSendCount() + "次");
            }
            System.out.println("按收到次数降序的收发次数：");
            // Ranks by the received column in descending order, passing the enum's int key as
            // sortType.
            for (AppraiseGetAndSendCountDto dto : appraiseStatisticsBaseService.list4GetAndSendCount(OBJECT_TYPE, PRODUCT_TYPE,
                SortTypeEnum.GET_COUNT.intKey(), true))
            {
                System.out.println("  用户" + dto.getUserId() + " 收到" + dto.getGetCount() + "次 发送" + dto.getSendCount() + "次");
            }
            // Prints the number of rows removed. The test expects ids without a row not to be
            // counted.
            System.out.println("删除示例添加的评鉴：" + appraiseBaseService.delete(idList) + "条");
        }
    }
}
