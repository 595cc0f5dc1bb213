CREATE TABLE IF NOT EXISTS ba_appraise (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    object_id BIGINT NOT NULL,
    object_user_id BIGINT NOT NULL,
    object_type INT NOT NULL,
    product_type INT NOT NULL,
    weight INT NOT NULL,
    count INT NOT NULL,
    content VARCHAR(500),
    creater_id BIGINT NOT NULL
);
