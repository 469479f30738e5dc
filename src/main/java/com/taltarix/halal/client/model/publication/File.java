/*
 * Read-only record for one file in a Publication's files list. Its snake_case fields have getters
 * of the same names. Since nothing in the class assigns the fields, they stay null unless set
 * reflectively.
 */
package com.taltarix.halal.client.model.publication;

public class File {
	
	/**
	 * Timestamps are kept as raw strings with no parsing or checking here, so callers handle
	 * format and null themselves.
	 */
	private String created_at;
	private Integer id;
	private String module;
	private String name;
	private String order;
	/**
	 * Boxed Integer, so an absent parent reads as null rather than 0.
	 */
	private Integer parent_id;
	private String path;
	private String remarks;
	private String title;
	private String updated_at;
	private String ype;
	public String getCreated_at() {
		return created_at;
	}
	public Integer getId() {
		return id;
	}
	public String getModule() {
		return module;
	}
	public String getName() {
		return name;
	}
	public String getOrder() {
		return order;
	}
	public Integer getParent_id() {
		return parent_id;
	}
	public String getPath() {
		return path;
	}
	public String getRemarks() {
		return remarks;
	}
	public String getTitle() {
		return title;
	}
	public String getUpdated_at() {
		return updated_at;
	}
	public String getYpe() {
		return ype;
	}

	

	
}
