/*
 * Declares five goods-demand operations: category list, paged goods list with page values as
 * strings, goods detail, like toggling and adding a supply entry.
 */
package com.ixsavio.frame.login.presenter;

public interface RequestBuyImpl {
  /**
   * 得到所有分类的列表
   */
  void getClassification(String sort);

  /**
   * 得到分类对应的具体某一个需求物品列表
   *
   * @param goodsName 商品名称
   */
  void getGoodsList(String goodsType, String goodsName, String pageSize, String pageNum);

  /**
   * 得到商品的详细信息
   */
  void getRequestGoodsDet(String goodsId);

  /**
   * 点赞或者取消点赞的操作
   */
  void supportGoodsInfo(String maidGoodsId);

  /**
   * 添加商品到供应商的地址的接口
   */
  void addSupply(
	  String goodsId,
	  String goodsName,
	  String contacts,
	  String tel,
	  String content,
	  String remark,
	  String price);
}
