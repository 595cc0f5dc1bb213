/*
 * Exercises both appraisal services against the database from appraise-context.xml, emptying
 * ba_appraise before each test so every test starts with no rows. form builds records with object
 * type, product type and weight fixed at 1, and add returns the generated id. Results are turned
 * into lists of ids or "user:count" strings by map, so each assertion pins both membership and
 * order. Several expectations assume later inserts get larger ids and that lists return the
 * largest id first.
 */
package com.we.base.appraise.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.we.base.appraise.dto.AppraiseDto;
import com.we.base.appraise.dto.AppraiseGetAndSendCountDto;
import com.we.base.appraise.dto.AppraiseGetCountDto;
import com.we.base.appraise.dto.AppraiseSendCountDto;
import com.we.base.appraise.enums.SortTypeEnum;
import com.we.base.appraise.param.AppraiseAdd;
import com.we.base.appraise.param.AppraiseUpdate;
import com.we.core.db.page.Page;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * 评鉴基础层与评鉴统计基础层测试，连接MariaDB
 * <br>
 * 
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:appraise-context.xml")
public class AppraiseServiceTest
{
    @Autowired
    private IAppraiseBaseService appraiseBaseService;
    
    @Autowired
    private IAppraiseStatisticsBaseService appraiseStatisticsBaseService;
    
    /**
     * Used only to clear the table directly, outside the services.
     */
    @Autowired
    private DataSource dataSource;
    
    /**
     * Runs before every test. Without it, rows left by earlier tests would change every count and
     * order asserted below.
     */
    @Before
    public void clear()
    {
        new JdbcTemplate(this.dataSource).update("DELETE FROM ba_appraise");
    }
    
    /**
     * All rows built here use type 1 and product 1, so they match the queries below unless a test
     * changes one, as flowersCount does with productType.
     */
    private AppraiseAdd form(long objectId, long objectUserId, long createrId, int count)
    {
        AppraiseAdd appraiseAdd = new AppraiseAdd();
        appraiseAdd.setObjectId(objectId);
        appraiseAdd.setObjectUserId(objectUserId);
        appraiseAdd.setObjectType(1);
        appraiseAdd.setProductType(1);
        appraiseAdd.setWeight(1);
        appraiseAdd.setCount(count);
        appraiseAdd.setContent("content");
        appraiseAdd.setCreaterId(createrId);
        return appraiseAdd;
    }
    
    /**
     * Adds one record and returns its generated id, which the tests use as the handle for get,
     * update, delete and list checks.
     */
    private long add(long objectId, long objectUserId, long createrId, int count)
    {
        return this.appraiseBaseService.add(this.form(objectId, objectUserId, createrId, count)).getId();
    }
    
    /**
     * Keeps element order, so the result can equal an Arrays.asList of expected values. Long ids
     * compare equal to the autoboxed longs in those lists.
     */
    private static <T> List<Object> map(List<T> list, Function<T, Object> function)
    {
        return list.stream().map(function).collect(Collectors.toList());
    }
    
    private List<Object> ids(List<AppraiseDto> appraiseDtoList)
    {
        return map(appraiseDtoList, AppraiseDto::getId);
    }
    
    @Test
    public void addAndGet()
    {
        long id = this.add(10, 2, 1, 3);
        // The batch result is expected in input order, so index 1 is the object 12 record.
        List<AppraiseDto> batch = this.appraiseBaseService.add(Arrays.asList(this.form(11, 3, 1, 4), this.form(12, 3, 2, 5)));
        AppraiseDto appraiseDto = this.appraiseBaseService.get(id);
        assertEquals(10, appraiseDto.getObjectId());
        assertEquals(2, appraiseDto.getObjectUserId());
        assertEquals(3, appraiseDto.getCount());
        assertEquals(1, appraiseDto.getCreaterId());
        assertEquals(2, batch.size());
        assertEquals(12, this.appraiseBaseService.get(batch.get(1).getId()).getObjectId());
        // No row has the id just past the last insert, and get is expected to return null for it.
        assertNull(this.appraiseBaseService.get(batch.get(1).getId() + 1));
    }
    
    @Test
    public void update()
    {
        long first = this.add(10, 2, 1, 3);
        long second = this.add(11, 3, 1, 4);
        AppraiseUpdate appraiseUpdate = new AppraiseUpdate();
        appraiseUpdate.setId(first);
        appraiseUpdate.setWeight(7);
        appraiseUpdate.setCount(8);
        appraiseUpdate.setContent("changed");
        // update returns the number of rows changed, 1 here.
        assertEquals(1, this.appraiseBaseService.update(appraiseUpdate));
        AppraiseDto appraiseDto = this.appraiseBaseService.get(first);
        assertEquals(7, appraiseDto.getWeight());
        assertEquals(8, appraiseDto.getCount());
        assertEquals("changed", appraiseDto.getContent());
        // objectId and createrId are not in AppraiseUpdate, so they must keep their added values.
        assertEquals(10, appraiseDto.getObjectId());
        assertEquals(1, appraiseDto.getCreaterId());
        
        // The same parameter object is reused, so weight 7 and content "changed" carry over to
        // second, and only count becomes 9.
        appraiseUpdate.setId(second);
        appraiseUpdate.setCount(9);
        // missing has no row behind its id, so the list update is expected to report 1 for the
        // pair, not 2.
        AppraiseUpdate missing = new AppraiseUpdate();
        missing.setId(second + 1);
        assertEquals(1, this.appraiseBaseService.update(Arrays.asList(appraiseUpdate, missing)));
        assertEquals(9, this.appraiseBaseService.get(second).getCount());
        assertEquals(3, this.appraiseBaseService.get(second).getObjectUserId());
        // A single update on an absent id yields 0.
        assertEquals(0, this.appraiseBaseService.update(missing));
    }
    
    @Test
    public void delete()
    {
        long first = this.add(10, 2, 1, 3);
        long second = this.add(11, 3, 1, 4);
        long third = this.add(12, 3, 2, 5);
        assertEquals(1, this.appraiseBaseService.delete(first));
        assertNull(this.appraiseBaseService.get(first));
        // first is already deleted, so removing [second, third, first] is expected to report 2,
        // not 3.
        assertEquals(2, this.appraiseBaseService.delete(Arrays.asList(second, third, first)));
        assertNull(this.appraiseBaseService.get(third));
    }
    
    @Test
    public void listByIdsPaged()
    {
        long first = this.add(10, 2, 1, 3);
        long second = this.add(11, 3, 1, 4);
        long third = this.add(12, 3, 2, 5);
        // A fourth record outside idList checks that list filters by the given ids.
        this.add(13, 3, 2, 5);
        List<Long> idList = Arrays.asList(first, second, third);
        // Largest id first: page 1 of size 2 gives third and second, and page 2 gives first alone.
        assertEquals(Arrays.asList(third, second), this.ids(this.appraiseBaseService.list(idList, new Page(1, 2))));
        assertEquals(Arrays.asList(first), this.ids(this.appraiseBaseService.list(idList, new Page(2, 2))));
        // A null Page returns every matching row without paging.
        assertEquals(Arrays.asList(third, second, first), this.ids(this.appraiseBaseService.list(idList, null)));
    }
    
    @Test
    public void listSendAndGetFlowersPaged()
    {
        // Creator 1 has three records (first, second and the object 11 one). Object 10 has three,
        // from creators 1, 1 and 2.
        long first = this.add(10, 2, 1, 3);
        long second = this.add(10, 2, 1, 4);
        this.add(10, 2, 2, 5);
        this.add(11, 3, 1, 5);
        assertEquals(3, this.appraiseBaseService.list4SendFlowers(1, new Page(1, 5)).size());
        // Creator 1's records newest first are the object 11 one, second, then first, so page 2 of
        // size 1 is second.
        assertEquals(Arrays.asList(second), this.ids(this.appraiseBaseService.list4SendFlowers(1, new Page(2, 1))));
        assertEquals(3, this.appraiseBaseService.list4GetFlowers(10, 1, 1, new Page(1, 5)).size());
        // Object 10's records newest first are the creator 2 one, second, then first, so page 3 of
        // size 1 is first.
        assertEquals(Arrays.asList(first), this.ids(this.appraiseBaseService.list4GetFlowers(10, 1, 1, new Page(3, 1))));
        // The third argument is the product type. Product 2 matches none of these rows.
        assertEquals(0, this.appraiseBaseService.list4GetFlowers(10, 1, 2, new Page(1, 5)).size());
    }
    
    @Test
    public void isExist()
    {
        this.add(10, 2, 1, 3);
        assertTrue(this.appraiseBaseService.isExist(10, 1, 1));
        assertFalse(this.appraiseBaseService.isExist(11, 1, 1));
        // Same object id and product, but object type 2 gives false, so the type takes part in the
        // match.
        assertFalse(this.appraiseBaseService.isExist(10, 2, 1));
    }
    
    @Test
    public void flowersCount()
    {
        this.add(10, 2, 1, 3);
        this.add(11, 2, 1, 4);
        this.add(10, 2, 3, 5);
        // Same object and users but product 2, so every total filtered on product 1 ignores its 7.
        AppraiseAdd otherProduct = this.form(10, 2, 1, 7);
        otherProduct.setProductType(2);
        this.appraiseBaseService.add(otherProduct);
        // Object 10 with type and product 1 gives 3 + 5 = 8, regardless of sender.
        assertEquals(8, this.appraiseBaseService.getObjectFlowersCount(10, 1, 1));
        assertEquals(0, this.appraiseBaseService.getObjectFlowersCount(12, 1, 1));
        // Receiver 2 with no object filter gives 3 + 4 + 5 = 12.
        assertEquals(12, this.appraiseBaseService.getFlowersGetCount(null, 2, 1, 1));
        // Restricting to object 11 leaves only its 4.
        assertEquals(4, this.appraiseBaseService.getFlowersGetCount(Arrays.asList(11L), 2, 1, 1));
        // An empty list acts as no filter. Sender 1 gives 3 + 4 = 7, leaving out the product 2
        // row.
        assertEquals(7, this.appraiseBaseService.getFlowersSendCount(Collections.emptyList(), 1, 1, 1));
        // Sender 1 restricted to object 10 leaves only 3.
        assertEquals(3, this.appraiseBaseService.getFlowersSendCount(Arrays.asList(10L), 1, 1, 1));
        // User 2 sent nothing, so the total is 0.
        assertEquals(0, this.appraiseBaseService.getFlowersSendCount(null, 2, 1, 1));
    }
    
    /** 发送：用户1三次，用户3两次，用户2一次；收到：用户2三次，用户3两次，用户1一次 */
    private void addFlowers()
    {
        // Each pair is {sender, receiver}. The receiver serves as both object id and receiver id,
        // and every count is 1.
        long[][] flowers = {{1, 2}, {1, 2}, {1, 3}, {2, 3}, {3, 2}, {3, 1}};
        for (long[] flower : flowers)
        {
            this.add(flower[1], flower[1], flower[0], 1);
        }
    }
    
    @Test
    public void sendAndGetCount()
    {
        this.addFlowers();
        IAppraiseStatisticsBaseService service = this.appraiseStatisticsBaseService;
        Function<AppraiseSendCountDto, Object> send = e -> e.getUserId() + ":" + e.getSendCount();
        Function<AppraiseGetCountDto, Object> get = e -> e.getUserId() + ":" + e.getGetCount();
        assertEquals(Arrays.asList("1:3", "3:2", "2:1"), map(service.list4SendCount(1, 1, true), send));
        // Ascending reverses the descending order exactly, because no two users tie.
        assertEquals(Arrays.asList("2:1", "3:2", "1:3"), map(service.list4SendCount(1, 1, false), send));
        assertEquals(Arrays.asList("2:3", "3:2", "1:1"), map(service.list4GetCount(1, 1, true), get));
        // The sender filter [2, 3] keeps only those senders' rows: user 3 sent 2 and user 2 sent
        // 1.
        assertEquals(Arrays.asList("3:2", "2:1"), map(service.list4SendCount(1, 1, Arrays.asList(2L, 3L), true), send));
        // Counting only what user 1 gave: receiver 3 once and receiver 2 twice, in ascending
        // order.
        assertEquals(Arrays.asList("3:1", "2:2"), map(service.list4GetCount(1, 1, Arrays.asList(1L), null, false), get));
        // The receiver filter [1] leaves only the 3 -> 1 row, so user 3 appears once with one
        // send.
        assertEquals(Arrays.asList("3:1"), map(service.list4SendCount(1, 1, null, Arrays.asList(1L), true), send));
        // With both filters null and no isDesc, all three receivers appear.
        assertEquals(3, service.list4GetCount(1, 1, null, null).size());
        // No rows have object type 2, so the list is empty.
        assertEquals(0, service.list4SendCount(2, 1, false).size());
    }
    
    @Test
    public void getAndSendCount()
    {
        this.addFlowers();
        IAppraiseStatisticsBaseService service = this.appraiseStatisticsBaseService;
        Function<AppraiseGetAndSendCountDto, Object> row = e -> e.getUserId() + ":" + e.getGetCount() + ":" + e.getSendCount();
        // Received counts descending are 3, 2, 1, each row also carrying that user's sent count.
        assertEquals(Arrays.asList("2:3:1", "3:2:2", "1:1:3"), map(service.list4GetAndSendCount(1, 1, SortTypeEnum.GET_COUNT.intKey(), true), row));
        // Sent counts ascending are 1, 2, 3, which gives the same user order as the previous line.
        assertEquals(Arrays.asList("2:3:1", "3:2:2", "1:1:3"), map(service.list4GetAndSendCount(1, 1, SortTypeEnum.SEND_COUNT.intKey(), false), row));
        // The overload without isDesc, with null filters, still returns all three users.
        assertEquals(3, service.list4GetAndSendCount(1, 1, null, null, SortTypeEnum.SEND_COUNT.intKey()).size());
    }
}
