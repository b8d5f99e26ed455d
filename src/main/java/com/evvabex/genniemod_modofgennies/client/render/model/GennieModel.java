/*
 * Client-side animated model for the Gennie entity. A static builder describes a bone tree under
 * Root, and the constructor pulls named bones from the baked tree into fields. Each frame, m_6839_
 * caches the swim amount. m_6973_ then rewrites the bone rotations in this order: walking,
 * carrying, tail sway, head, riding, item and arm poses, attack swing, then swimming, with each
 * step overriding or adding to the ones before it. The arm-pose fields and the carrying flag are
 * read, never set, by this animation code. m_7695_ draws the whole tree from Root and first scales
 * it down for young entities.
 */
package com.evvabex.genniemod_modofgennies.client.render.model;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.evvabex.genniemod_modofgennies.common.entities.Gennie;

import javax.annotation.Nullable;

import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HeadedModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GennieModel extends EntityModel<Gennie> implements ArmedModel, HeadedModel {
	/**
	 * The constructor expects the part baked from the definition behind this key, because it looks
	 * up Root and its descendants by the names used in createBodyLayer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("genniemod_modofgennies", "gennie"), "main");
	public static final float OVERLAY_SCALE = 0.25F;
	
	/**
	 * When true, m_6973_ holds both arms at a fixed pitch of -0.5 instead of the walking swing,
	 * while later steps still add to that.
	 */
	public boolean           carrying;
	/**
	 * Only copied by copyPropertiesTo; the animation code in this class never reads it.
	 */
	public boolean           crouching;
	/**
	 * Refreshed by m_6839_ each frame. Zero skips every swimming adjustment, and values above zero
	 * blend the head, arms and legs toward the swim pose.
	 */
	public float             swimAmount;
	/**
	 * The Root child of the baked part; m_7695_ draws through it, so every part reachable from it
	 * is rendered.
	 */
	public final ModelPart   root;
	public final ModelPart   head;
	public final ModelPart   body;
	
	public final ModelPart   pelvis;
	public final ModelPart   rightLeg;
	public final ModelPart   leftLeg;
	
	/**
	 * Each elbow is a child of its arm, so the arm's rotation carries the forearm with it; only
	 * the right elbow is posed, in the ITEM case.
	 */
	public final ModelPart   rightArm, rightElbow, leftArm, leftElbow;
	
	/**
	 * The four tail segments nest inside one another, so each segment's pitch is applied on top of
	 * the pitches of the segments before it.
	 */
	public final ModelPart   tail;
	public final ModelPart   tail_mid;
	public final ModelPart   tail_mid2;
	public final ModelPart   tail_tip;
	
	/**
	 * m_6973_ reads these to choose the cases in poseLeftArm and poseRightArm and to decide which
	 * of the two runs last.
	 */
	public GennieModel.ArmPose leftArmPose = GennieModel.ArmPose.EMPTY;
	public GennieModel.ArmPose rightArmPose = GennieModel.ArmPose.EMPTY;
	
	@Nullable
	private Gennie entity;
	
	/**
	 * Creates a new GennieModel.
	 * @param root The baked root {@link ModelPart}.
	 */
	public GennieModel(ModelPart root) {
		// Each bone is looked up under its parent by the exact name and nesting used in
		// createBodyLayer, so renaming or re-parenting a part there needs the same change here.
		// Parts with no field (calves, feet, breasts, ears, foremen and the cube_r children) are
		// never posed and simply follow their parents.
		this.root = root.m_171324_("Root");
		this.pelvis = this.root.m_171324_("Pelvis");
		
		// Body, both legs and the tail all hang from Pelvis rather than Root.
		this.body = this.pelvis.m_171324_("Body");
		this.rightLeg = this.pelvis.m_171324_("Right_Leg");
		this.leftLeg = this.pelvis.m_171324_("Left_Leg");
		
		this.rightArm = this.body.m_171324_("Right_Arm");
		this.leftArm = this.body.m_171324_("Left_Arm");
		
		this.rightElbow = this.rightArm.m_171324_("Right_Elbow");
		this.leftElbow = this.leftArm.m_171324_("Left_Elbow");
		
		this.head = this.body.m_171324_("Head");
		
		this.tail = this.pelvis.m_171324_("Tail");
		this.tail_mid = this.tail.m_171324_("Tail_Mid");
		this.tail_mid2 = this.tail_mid.m_171324_("Tail_Mid2");
		this.tail_tip = this.tail_mid2.m_171324_("Tail_Tip");
	}
	
	/**
	 * Creates the GennieModel's {@link LayerDefinition}.
	 * @return The created LayerDefinition.
	 */
	public static LayerDefinition createBodyLayer() {
		// Offsets are relative to the parent part, so Pelvis, for example, sits at 23 - 19.5 = 3.5
		// on y in the mesh's space.
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		
		// Root has no boxes of its own; it only supplies the 23-unit vertical offset that the rest
		// of the tree hangs from.
		PartDefinition Root = partdefinition.m_171599_("Root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 23.0F, 0.0F));
		
		PartDefinition Pelvis = Root.m_171599_("Pelvis",
			CubeListBuilder.m_171558_()
				.m_171514_(43, 41)
				.m_171488_(-3.5F, -6.0F, -2.5F, 7.0F, 6.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(40, 23)
				.m_171488_(-4.0F, 0.0F, -3.0F, 8.0F, 4.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(37, 52)
				.m_171488_(-3.0F, 4.0F, -3.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
			PartPose.m_171419_(0.0F, -19.5F, -0.5F));
		
		// cube_r1 and cube_r2 mirror each other: x offsets of ±3.5, tilt values of ±0.6545, and
		// box x ranges of 0..3 and -3..0.
		Pelvis.m_171599_("cube_r1",
			CubeListBuilder.m_171558_()
				.m_171514_(46, 72)
				.m_171488_(0.0F, 0.0F, -2.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
			PartPose.m_171423_(-3.5F, -3.0F, 0.0F, 0.0F, 0.0F, 0.6545F));
		
		Pelvis.m_171599_("cube_r2",
			CubeListBuilder.m_171558_()
				.m_171514_(0, 73)
				.m_171488_(-3.0F, 0.0F, -2.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
			PartPose.m_171423_(3.5F, -3.0F, 0.0F, 0.0F, 0.0F, -0.6545F));

		// The tail segments chain backward along z: each child sits 4.65, 4.225 and then 6.5 units
		// behind its parent, and that offset is the pivot for the per-segment pitch set in
		// m_6973_.
		PartDefinition Tail = Pelvis.m_171599_("Tail",
				CubeListBuilder.m_171558_()
						.m_171514_(77, 23).m_171488_(-1.95F, -1.95F, 0.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -0.5F, 3.0F));

		PartDefinition Tail_Mid = Tail.m_171599_("Tail_Mid",
				CubeListBuilder.m_171558_()
						.m_171514_(72, 30).m_171488_(-2.6F, -2.6F, -0.75F, 5.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 4.65F));

		PartDefinition Tail_Mid2 = Tail_Mid.m_171599_("Tail_Mid2",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 39).m_171488_(-3.25F, -2.6F, -1.075F, 6.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 4.225F));

		Tail_Mid2.m_171599_("Tail_Tip",
				CubeListBuilder.m_171558_()
						.m_171514_(58, 8).m_171488_(-2.6F, -1.95F, -0.425F, 5.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 6.5F));
		
		// The leg bone itself has no boxes; its geometry hangs in a cube_r child, and the walking
		// swing turns the bone about its offset of (2, 2, 1.5).
		PartDefinition Left_Leg = Pelvis.m_171599_("Left_Leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 2.0F, 1.5F));
		
		Left_Leg.m_171599_("cube_r3",
			CubeListBuilder.m_171558_()
				.m_171514_(0, 16)
				.m_171488_(-3.0F, 0.0F, -8.0F, 6.0F, 11.0F, 8.0F, new CubeDeformation(0.0F)),
			PartPose.m_171423_(3.0F, -2.0F, 3.0F, -0.0873F, 0.0F, 0.0F));
		
		// Left_Calf and Left_Foot have no fields, so the knee and ankle never bend and only follow
		// the thigh.
		PartDefinition Left_Calf = Left_Leg.m_171599_("Left_Calf", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, 7.0F, -4.25F));
		
		Left_Calf.m_171599_("cube_r4",
			CubeListBuilder.m_171558_()
				.m_171514_(30, 69)
				.m_171488_(-2.5F, 0.0F, 0.0F, 5.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(19, 46)
				.m_171488_(-2.5F, 5.0F, -4.0F, 5.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)),
			PartPose.m_171423_(0.0F, 2.0F, -0.25F, 0.7854F, 0.0F, 0.0F));
		
		Left_Calf.m_171599_("Left_Foot",
			CubeListBuilder.m_171558_()
				.m_171514_(56, 55)
				.m_171488_(-3.0F, 0.0F, -5.0F, 6.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
			PartPose.m_171419_(0.0F, 8.5F, 4.25F));
		
		// Mirrors the left leg with the x signs flipped; an edit to one side needs the matching
		// edit on the other.
		PartDefinition Right_Leg = Pelvis.m_171599_("Right_Leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, 2.0F, 1.5F));
		
		Right_Leg.m_171599_("cube_r5",
			CubeListBuilder.m_171558_()
				.m_171514_(20, 27)
				.m_171488_(-3.0F, 0.0F, -8.0F, 6.0F, 11.0F, 8.0F, new CubeDeformation(0.0F)),
			PartPose.m_171423_(-3.0F, -2.0F, 3.0F, -0.0873F, 0.0F, 0.0F));
		
		PartDefinition Right_Calf = Right_Leg.m_171599_("Right_Calf", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, 7.0F, -4.25F));
		
		Right_Calf.m_171599_("cube_r6",
			CubeListBuilder.m_171558_()
				.m_171514_(67, 45)
				.m_171488_(-2.5F, 0.0F, 0.0F, 5.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(30, 0)
				.m_171488_(-2.5F, 5.0F, -4.0F, 5.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)),
			PartPose.m_171423_(0.0F, 2.0F, -0.25F, 0.7854F, 0.0F, 0.0F));
		
		Right_Calf.m_171599_("Right_Foot",
			CubeListBuilder.m_171558_()
				.m_171514_(54, 0)
				.m_171488_(-3.0F, 0.0F, -5.0F, 6.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
			PartPose.m_171419_(0.0F, 8.5F, 4.25F));
		
		// The Body offset, 6.1226 above the pelvis, is where the attack animation's torso yaw
		// turns; arms and head ride along as its children.
		PartDefinition Body = Pelvis.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -6.1226F, 0.3644F));
		
		Body.m_171599_("cube_r7",
			CubeListBuilder.m_171558_()
				.m_171514_(34, 10)
				.m_171488_(-4.5F, -7.0F, 0.0F, 9.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)),
			PartPose.m_171423_(0.0F, 0.1226F, -2.8644F, -0.2618F, 0.0F, 0.0F));
		
		Body.m_171599_("cube_r8",
			CubeListBuilder.m_171558_()
				.m_171514_(0, 0)
				.m_171488_(-5.0F, -3.0F, -5.0F, 10.0F, 6.0F, 10.0F, new CubeDeformation(0.0F)),
			PartPose.m_171423_(0.0F, -6.2876F, 1.9503F, 0.1841F, 0.7769F, 0.1298F));
		
		PartDefinition Left_Breast = Body.m_171599_("Left_Breast", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.5F, 0.1226F, -2.3644F));
		
		Left_Breast.m_171599_("cube_r9",
			CubeListBuilder.m_171558_()
				.m_171514_(14, 65)
				.m_171488_(-2.25F, -4.5F, -4.5F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)),
			PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.9599F, -0.0873F, 0.0F));
		
		PartDefinition Right_Breast = Body.m_171599_("Right_Breast", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.5F, 0.1226F, -2.3644F));
		
		Right_Breast.m_171599_("cube_r10",
			CubeListBuilder.m_171558_()
				.m_171514_(53, 63)
				.m_171488_(-2.25F, -4.5F, -4.5F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)),
			PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.9599F, 0.0873F, 0.0F));
		
		// The Head offset is the pivot for the head pitch and yaw set in m_6973_; every face part
		// built below is a child of Head and turns with it.
		PartDefinition Head = Body.m_171599_("Head",
			CubeListBuilder.m_171558_()
				.m_171514_(0, 51)
				.m_171488_(-3.0F, -5.0874F, -1.1284F, 6.0F, 6.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(37, 60)
				.m_171488_(-1.75F, -3.5874F, -6.6284F, 3.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)),
			PartPose.m_171419_(0.0F, -7.29F, 0.764F));
		
		Head.m_171599_("cube_r11",
			CubeListBuilder.m_171558_()
				.m_171514_(73, 58)
				.m_171488_(-1.25F, -4.5F, -5.5F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)),
			PartPose.m_171423_(3.0F, 0.9126F, -1.1284F, 0.0F, 0.2182F, 0.0F));
		
		Head.m_171599_("cube_r12",
			CubeListBuilder.m_171558_()
				.m_171514_(14, 74)
				.m_171488_(0.0F, -4.5F, -5.5F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)),
			PartPose.m_171423_(-3.0F, 0.9126F, -1.1284F, 0.0F, -0.2182F, 0.0F));
		
		Head.m_171599_("cube_r13",
			CubeListBuilder.m_171558_()
				.m_171514_(20, 18)
				.m_171488_(-1.75F, -0.0254F, 0.4508F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
			PartPose.m_171423_(0.0F, -3.5874F, -6.6284F, 0.2679F, 0.2106F, 0.0573F));
		
		Head.m_171599_("cube_r14",
			CubeListBuilder.m_171558_()
				.m_171514_(71, 10)
				.m_171488_(-1.75F, -0.0254F, 0.4508F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
			PartPose.m_171423_(0.0F, -3.5874F, -6.6284F, 0.2679F, -0.2106F, -0.0573F));
		
		Head.m_171599_("cube_r15",
			CubeListBuilder.m_171558_()
				.m_171514_(72, 3)
				.m_171488_(-1.75F, -0.0254F, -0.0492F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.01F)),
			PartPose.m_171423_(0.0F, -3.5874F, -6.6284F, 0.2618F, 0.0F, 0.0F));
		
		Head.m_171599_("cube_r16",
			CubeListBuilder.m_171558_()
				.m_171514_(22, 56)
				.m_171488_(-2.5F, 0.0F, 0.0F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)),
			PartPose.m_171423_(0.0F, -5.0874F, 4.3716F, -0.829F, 0.0F, 0.0F));
		
		// Left_Ear and Right_Ear mirror each other by flipping the x signs and the signs of the
		// last two tilt values, 0.0873 and 0.3927; the foremen below mirror the same way on
		// 0.2182.
		Head.m_171599_("Left_Ear",
			CubeListBuilder.m_171558_()
				.m_171514_(76, 38)
				.m_171488_(0.0F, -3.0F, -2.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(75, 67)
				.m_171488_(0.0F, -4.0F, -2.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(55, 0)
				.m_171488_(1.0F, -2.0F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(36, 50)
				.m_171488_(1.0F, -6.0F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 35)
				.m_171488_(0.0F, -5.0F, -1.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(75, 75)
				.m_171488_(0.0F, -3.0F, -2.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(21, 74)
				.m_171488_(0.0F, -4.0F, -2.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(47, 0)
				.m_171488_(1.0F, -2.0F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 43)
				.m_171488_(1.0F, -6.0F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(33, 23)
				.m_171488_(0.0F, -5.0F, -1.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
			PartPose.m_171423_(1.0F, -4.0874F, 2.3716F, -0.1309F, 0.0873F, 0.3927F));
		
		Head.m_171599_("Right_Ear",
			CubeListBuilder.m_171558_()
				.m_171514_(73, 16)
				.m_171488_(-2.0F, -3.0F, -2.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(73, 53)
				.m_171488_(-2.0F, -4.0F, -2.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(20, 19)
				.m_171488_(-2.0F, -2.0F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(7, 35)
				.m_171488_(-2.0F, -6.0F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 4)
				.m_171488_(-2.0F, -5.0F, -1.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 34)
				.m_171488_(-2.0F, -3.0F, -2.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(47, 0)
				.m_171488_(-2.0F, -4.0F, -2.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(20, 16)
				.m_171488_(-2.0F, -2.0F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(30, 4)
				.m_171488_(-2.0F, -6.0F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0)
				.m_171488_(-2.0F, -5.0F, -1.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
			PartPose.m_171423_(-1.0F, -4.0874F, 2.3716F, -0.1309F, -0.0873F, -0.3927F));
		
		Head.m_171599_("Left_Foremen",
			CubeListBuilder.m_171558_()
				.m_171514_(56, 72)
				.m_171488_(0.0F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(71, 0)
				.m_171488_(0.0F, -1.0F, 1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(26, 65)
				.m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(64, 15)
				.m_171488_(0.0F, 1.0F, -1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 51)
				.m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(55, 52)
				.m_171488_(0.0F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(65, 63)
				.m_171488_(0.0F, -1.0F, 1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 60)
				.m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 62)
				.m_171488_(0.0F, 1.0F, -1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 34)
				.m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
			PartPose.m_171423_(3.0F, -1.0874F, 1.3716F, 0.0F, 0.2182F, 0.0F));
		
		Head.m_171599_("Right_Foremen",
			CubeListBuilder.m_171558_()
				.m_171514_(36, 46)
				.m_171488_(-1.0F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(41, 25)
				.m_171488_(-1.0F, -1.0F, 1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(56, 34)
				.m_171488_(-1.0F, -2.0F, -1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 35)
				.m_171488_(-1.0F, 1.0F, -1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(15, 35)
				.m_171488_(-1.0F, -1.0F, -2.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 39)
				.m_171488_(-1.0F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(30, 0)
				.m_171488_(-1.0F, -1.0F, 1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 20)
				.m_171488_(-1.0F, -2.0F, -1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 16)
				.m_171488_(-1.0F, 1.0F, -1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(28, 24)
				.m_171488_(-1.0F, -1.0F, -2.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
			PartPose.m_171423_(-3.0F, -1.0874F, 1.3716F, 0.0F, -0.2182F, 0.0F));
		
		// The arm offsets of x ±4.5 and z 1.1356 are the rest values that setupAttackAnimation
		// restores when no swing is in progress, so changing them here means changing those
		// constants as well.
		PartDefinition Left_Arm = Body.m_171599_("Left_Arm",
			CubeListBuilder.m_171558_()
				.m_171514_(65, 68)
				.m_171488_(0.0F, -2.5F, -2.0F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)),
			PartPose.m_171419_(4.5F, -3.3774F, 1.1356F));
		
		// The elbow sits 4.5 below the shoulder pivot, and that is the joint the right arm's ITEM
		// pose bends.
		Left_Arm.m_171599_("Left_Elbow",
			CubeListBuilder.m_171558_()
				.m_171514_(63, 19)
				.m_171488_(-1.75F, 0.0F, -3.0F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)),
			PartPose.m_171419_(1.75F, 4.5F, 1.0F));
		
		PartDefinition Right_Arm = Body.m_171599_("Right_Arm",
			CubeListBuilder.m_171558_()
				.m_171514_(62, 34)
				.m_171488_(-3.5F, -2.5F, -2.0F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)),
			PartPose.m_171419_(-4.5F, -3.3774F, 1.1356F));
		
		Right_Arm.m_171599_("Right_Elbow",
			CubeListBuilder.m_171558_()
				.m_171514_(0, 62)
				.m_171488_(-1.75F, 0.0F, -3.0F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)),
			PartPose.m_171419_(-1.75F, 4.5F, 1.0F));
		
		// The two 96s give the texture size that the whole mesh is mapped against.
		return LayerDefinition.m_171565_(meshdefinition, 96, 96);
	}
	
	protected Iterable<ModelPart> headParts() {
		return ImmutableList.of(this.head);
	}
	
	/**
	 * Lists six bones; the tail chain and the elbows are reached only through their parents.
	 */
	protected Iterable<ModelPart> bodyParts() {
		return ImmutableList.of(this.body, this.pelvis, this.rightLeg, this.leftLeg, this.rightArm, this.leftArm);
	}
	
	@Override
	public void m_6839_(Gennie entity, float limbSwing, float limbSwingAmount, float partialTick) {
		// Stored in a field because m_6973_ reads it later. If m_6973_ runs without this call
		// first, it sees the previous frame's value.
		this.swimAmount = entity.m_20998_(partialTick);
		super.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
	}
	
	@Override
	@SuppressWarnings("UnnecessaryLocalVariable")
	public void m_6973_(Gennie entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Angles arrive in degrees and are converted to radians. The head pitch is set again
		// further down, once gliding and swimming are known.
		this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
		this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		// 0.6662 scales the walking phase and limbSwingAmount scales the stride, so a standing
		// entity (amount 0) gets pitch 0. The left leg adds π to the phase, and the arms reuse the
		// two leg expressions swapped.
		this.rightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.1F * limbSwingAmount;
		this.leftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.1F * limbSwingAmount;
		
		if(this.carrying) {
			this.rightArm.f_104203_ = -0.5F;
			this.leftArm.f_104203_ = -0.5F;
		} else {
			this.rightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.1F * limbSwingAmount;
			this.leftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.1F * limbSwingAmount;
		}
		
		// idle arm sway
		this.rightArm.f_104205_ = 0.15F + Mth.m_14031_(ageInTicks * 0.1F) * 0.1F;
		this.leftArm.f_104205_ = -0.15F + Mth.m_14031_(ageInTicks * 0.1F) * -0.1F;
		
		// All four segments share one wave but their phases step by 1.0, so the motion runs down
		// the tail. The base segment is centred on -0.1 and the others on +0.1, each with an
		// amplitude of 0.1.
		this.tail.f_104203_ = -0.1F + Mth.m_14031_(ageInTicks * 0.3F + 1.0F) * 0.1F;
		this.tail_mid.f_104203_ = 0.1F + Mth.m_14031_(ageInTicks * 0.3F + 2.0F) * 0.1F;
		this.tail_mid2.f_104203_ = 0.1F + Mth.m_14031_(ageInTicks * 0.3F + 3.0F) * 0.1F;
		this.tail_tip.f_104203_ = 0.1F + Mth.m_14031_(ageInTicks * 0.3F + 4.0F) * 0.1F;
		
		// Counts as gliding only when m_21256_ returns more than 4.
		boolean fallFlying = entity.m_21256_() > 4;
		boolean visuallySwimming = entity.m_6067_();
		
		// Gliding takes priority over swimming and pins the head at -π/4. Swimming blends toward
		// -π/4 when m_6067_ is true; otherwise it blends toward the look pitch, which the head
		// already holds, so the pitch stays as it is.
		if(fallFlying) {
			this.head.f_104203_ = (-(float) Math.PI / 4F);
		} else if(this.swimAmount > 0.0F) {
			if(visuallySwimming) {
				this.head.f_104203_ = this.rotlerpRad(this.swimAmount, this.head.f_104203_, (-(float) Math.PI / 4F));
			} else {
				this.head.f_104203_ = this.rotlerpRad(this.swimAmount, this.head.f_104203_, headPitch * ((float) Math.PI / 180F));
			}
		} else {
			this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
		}
		
		// Riding adds -π/5 to both arm pitches and sets both legs to a pitch of -0.45π, with
		// mirrored yaw of ±π/10 and roll of ±π/40.
		if(this.f_102609_) {
			this.rightArm.f_104203_ += -0.62831855F;
			this.leftArm.f_104203_ += -0.62831855F;
			this.rightLeg.f_104203_ = -1.4137167F;
			this.rightLeg.f_104204_ = 0.31415927F;
			this.rightLeg.f_104205_ = 0.07853982F;
			this.leftLeg.f_104203_ = -1.4137167F;
			this.leftLeg.f_104204_ = -0.31415927F;
			this.leftLeg.f_104205_ = -0.07853982F;
		} else {
			// Out of the riding pose the legs only swing, so their yaw and roll go back to zero.
			this.rightLeg.f_104204_ = 0.0F;
			this.rightLeg.f_104205_ = 0.0F;
			this.leftLeg.f_104204_ = 0.0F;
			this.leftLeg.f_104205_ = 0.0F;
		}
		
		// While an item is in use, only the arm holding it is posed. Main hand with right-handed,
		// or off hand with left-handed, both select the right arm.
		boolean rightHanded = entity.m_5737_() == HumanoidArm.RIGHT;
		if(entity.m_6117_()) {
			boolean usingMainHand = entity.m_7655_() == InteractionHand.MAIN_HAND;
			if(usingMainHand == rightHanded) {
				this.poseRightArm(entity);
			} else {
				this.poseLeftArm(entity);
			}
		} else {
			// The arm posed last wins wherever both poses write the same arm. Normally the main
			// arm goes last, but if the other arm's pose is two-handed, that arm goes last
			// instead. Example: right-handed with a left BOW_AND_ARROW gives true != true, which
			// is false, so the right arm is posed first and the left arm's bow pose then
			// overwrites both.
			boolean otherArmTwoHanded = rightHanded ? this.leftArmPose.isTwoHanded() : this.rightArmPose.isTwoHanded();
			if(rightHanded != otherArmTwoHanded) {
				this.poseLeftArm(entity);
				this.poseRightArm(entity);
			} else {
				this.poseRightArm(entity);
				this.poseLeftArm(entity);
			}
		}
		
		// Runs after the arm poses so the swing adds to them; the swim block below then blends the
		// arms away from both.
		this.setupAttackAnimation(entity, ageInTicks);
		
		if(this.swimAmount > 0.0F) {
			// For non-negative limbSwing, the phase lies in 0..26, and the three branches below
			// cover 0–14, 14–22 and 22–26 as one stroke.
			float swimPhase = limbSwing % 26.0F;
			HumanoidArm arm = this.getAttackArm(entity);
			// While attack time is above zero, the swinging arm gets weight 0, so the swim stroke
			// leaves that arm's swing alone.
			float rightSwimWeight = arm == HumanoidArm.RIGHT && this.f_102608_ > 0.0F ? 0.0F : this.swimAmount;
			float leftSwimWeight = arm == HumanoidArm.LEFT && this.f_102608_ > 0.0F ? 0.0F : this.swimAmount;
			
			// While an item is in use, the arms keep their item pose and only the legs below blend
			// to the swim kick.
			if(!entity.m_6117_()) {
				if(swimPhase < 14.0F) {
					this.leftArm.f_104203_ = this.rotlerpRad(leftSwimWeight, this.leftArm.f_104203_, 0.0F);
					this.rightArm.f_104203_ = Mth.m_14179_(rightSwimWeight, this.rightArm.f_104203_, 0.0F);
					this.leftArm.f_104204_ = this.rotlerpRad(leftSwimWeight, this.leftArm.f_104204_, (float) Math.PI);
					this.rightArm.f_104204_ = Mth.m_14179_(rightSwimWeight, this.rightArm.f_104204_, (float) Math.PI);
					// The z target sweeps from π at swimPhase = 0 toward π + 1.8707964 at
					// swimPhase = 14, because quadraticArmUpdate(swimPhase) / quadraticArmUpdate(14)
					// runs from 0 to 1. Example: swimPhase = 7 gives (-455 + 49) / (-910 + 196) =
					// -406 / -714, about 0.57.
					this.leftArm.f_104205_ = this.rotlerpRad(leftSwimWeight, this.leftArm.f_104205_, (float) Math.PI + 1.8707964F * this.quadraticArmUpdate(swimPhase) / this.quadraticArmUpdate(14.0F));
					this.rightArm.f_104205_ = Mth.m_14179_(rightSwimWeight, this.rightArm.f_104205_, (float) Math.PI - 1.8707964F * this.quadraticArmUpdate(swimPhase) / this.quadraticArmUpdate(14.0F));
				} else if(swimPhase >= 14.0F && swimPhase < 22.0F) {
					// pullProgress is 0 at phase 14 and 1 at phase 22; over that range the pitch
					// target rises from 0 to π/2.
					float pullProgress = (swimPhase - 14.0F) / 8.0F;
					this.leftArm.f_104203_ = this.rotlerpRad(leftSwimWeight, this.leftArm.f_104203_, ((float) Math.PI / 2F) * pullProgress);
					this.rightArm.f_104203_ = Mth.m_14179_(rightSwimWeight, this.rightArm.f_104203_, ((float) Math.PI / 2F) * pullProgress);
					this.leftArm.f_104204_ = this.rotlerpRad(leftSwimWeight, this.leftArm.f_104204_, (float) Math.PI);
					this.rightArm.f_104204_ = Mth.m_14179_(rightSwimWeight, this.rightArm.f_104204_, (float) Math.PI);
					// At pullProgress = 0 the left target 5.012389 equals π + 1.8707964, and the
					// right target 1.2707963 equals π - 1.8707964, so this phase picks up where the
					// first phase ends. At pullProgress = 1 both targets reach about π.
					this.leftArm.f_104205_ = this.rotlerpRad(leftSwimWeight, this.leftArm.f_104205_, 5.012389F - 1.8707964F * pullProgress);
					this.rightArm.f_104205_ = Mth.m_14179_(rightSwimWeight, this.rightArm.f_104205_, 1.2707963F + 1.8707964F * pullProgress);
				} else if(swimPhase >= 22.0F && swimPhase < 26.0F) {
					// returnProgress runs from 0 to 1 over phases 22 to 26. It brings the pitch
					// back from π/2 to 0 and holds roll at π, which matches the phase-0 start of
					// the next stroke.
					float returnProgress = (swimPhase - 22.0F) / 4.0F;
					this.leftArm.f_104203_ = this.rotlerpRad(leftSwimWeight, this.leftArm.f_104203_, ((float) Math.PI / 2F) - ((float) Math.PI / 2F) * returnProgress);
					this.rightArm.f_104203_ = Mth.m_14179_(rightSwimWeight, this.rightArm.f_104203_, ((float) Math.PI / 2F) - ((float) Math.PI / 2F) * returnProgress);
					this.leftArm.f_104204_ = this.rotlerpRad(leftSwimWeight, this.leftArm.f_104204_, (float) Math.PI);
					this.rightArm.f_104204_ = Mth.m_14179_(rightSwimWeight, this.rightArm.f_104204_, (float) Math.PI);
					this.leftArm.f_104205_ = this.rotlerpRad(leftSwimWeight, this.leftArm.f_104205_, (float) Math.PI);
					this.rightArm.f_104205_ = Mth.m_14179_(rightSwimWeight, this.rightArm.f_104205_, (float) Math.PI);
				}
			}
			
			// The legs blend by the full swimAmount toward a slower kick, with the phase times 1/3
			// and an amplitude of 0.3; the left leg's phase is offset by π.
			this.leftLeg.f_104203_ = Mth.m_14179_(this.swimAmount, this.leftLeg.f_104203_, 0.3F * Mth.m_14089_(limbSwing * 0.33333334F + (float) Math.PI));
			this.rightLeg.f_104203_ = Mth.m_14179_(this.swimAmount, this.rightLeg.f_104203_, 0.3F * Mth.m_14089_(limbSwing * 0.33333334F));
		}
	}
	
	/**
	 * Applies rightArmPose on top of the pitch left by walking, carrying or riding. BLOCK, ITEM
	 * and THROW_SPEAR halve that pitch and then shift it; for ITEM, a pitch of 0.4 becomes 0.2 -
	 * π/10, about -0.114. BOW_AND_ARROW and the crossbow cases also write the left arm.
	 */
	private void poseRightArm(Gennie ent) {
		switch(this.rightArmPose) {
			case EMPTY:
				this.rightArm.f_104204_ = 0.0F;
				break;
			case BLOCK:
				// -0.9424779 is -0.3π and -0.5235988 is -π/6.
				this.rightArm.f_104203_ = this.rightArm.f_104203_ * 0.5F - 0.9424779F;
				this.rightArm.f_104204_ = -0.5235988F;
				break;
			case ITEM:
				this.rightArm.f_104203_ = this.rightArm.f_104203_ * 0.5F - ((float) Math.PI / 10F);
				this.rightArm.f_104204_ = 0.0F;
				this.rightElbow.f_104203_ = 0.1F;
				break;
			case THROW_SPEAR:
				this.rightArm.f_104203_ = this.rightArm.f_104203_ * 0.5F - (float) Math.PI;
				this.rightArm.f_104204_ = 0.0F;
				break;
			case BOW_AND_ARROW:
				this.rightArm.f_104204_ = -0.1F + this.head.f_104204_;
				this.leftArm.f_104204_ = 0.1F + this.head.f_104204_ + 0.4F;
				this.rightArm.f_104203_ = (-(float) Math.PI / 2F) + this.head.f_104203_;
				this.leftArm.f_104203_ = (-(float) Math.PI / 2F) + this.head.f_104203_;
				break;
			case CROSSBOW_CHARGE:
				// poseLeftArm calls the same AnimationUtils helpers with false in this last
				// argument.
				AnimationUtils.m_102086_(this.rightArm, this.leftArm, ent, true);
				break;
			case CROSSBOW_HOLD:
				AnimationUtils.m_102097_(this.rightArm, this.leftArm, this.head, true);
		}
	}
	
	/**
	 * Mirror of poseRightArm. The yaw signs flip, the bow's extra 0.4 yaw goes on the right arm
	 * instead of the left, and ITEM leaves the left elbow untouched.
	 */
	private void poseLeftArm(Gennie ent) {
		switch(this.leftArmPose) {
			case EMPTY:
				this.leftArm.f_104204_ = 0.0F;
				break;
			case BLOCK:
				this.leftArm.f_104203_ = this.leftArm.f_104203_ * 0.5F - 0.9424779F;
				this.leftArm.f_104204_ = 0.5235988F;
				break;
			case ITEM:
				this.leftArm.f_104203_ = this.leftArm.f_104203_ * 0.5F - ((float) Math.PI / 10F);
				this.leftArm.f_104204_ = 0.0F;
				break;
			case THROW_SPEAR:
				this.leftArm.f_104203_ = this.leftArm.f_104203_ * 0.5F - (float) Math.PI;
				this.leftArm.f_104204_ = 0.0F;
				break;
			case BOW_AND_ARROW:
				this.rightArm.f_104204_ = -0.1F + this.head.f_104204_ - 0.4F;
				this.leftArm.f_104204_ = 0.1F + this.head.f_104204_;
				this.rightArm.f_104203_ = (-(float) Math.PI / 2F) + this.head.f_104203_;
				this.leftArm.f_104203_ = (-(float) Math.PI / 2F) + this.head.f_104203_;
				break;
			case CROSSBOW_CHARGE:
				AnimationUtils.m_102086_(this.rightArm, this.leftArm, ent, false);
				break;
			case CROSSBOW_HOLD:
				AnimationUtils.m_102097_(this.rightArm, this.leftArm, this.head, false);
		}
	}
	
	protected void setupAttackAnimation(Gennie ent, float ageInTicks) {
		// A zero or negative attack time means no swing is in progress; the else branch below then
		// turns the torso forward and puts the shoulders back on their rest pivots.
		if(!(this.f_102608_ <= 0.0F)) {
			// getAttackArm picks the arm from the hand stored in f_20912_, so an off-hand swing
			// animates the other arm.
			HumanoidArm arm = this.getAttackArm(ent);
			ModelPart armpart = this.getArm(arm);
			// The 0.2 factor bounds the torso yaw, and the negation below mirrors the twist for a
			// left-arm swing.
			this.body.f_104204_ = Mth.m_14031_(Mth.m_14116_(this.f_102608_) * ((float) Math.PI * 2F)) * 0.2F;
			if(arm == HumanoidArm.LEFT) {
				this.body.f_104204_ *= -1.0F;
			}
			
			// The shoulders sit 4.5 units from the centre and 1.1356 back, and are moved round the
			// body yaw so the arms stay attached while the torso twists.
			this.rightArm.f_104202_ = 1.1356F + Mth.m_14031_(this.body.f_104204_) * 4.5F;
			this.rightArm.f_104200_ = -Mth.m_14089_(this.body.f_104204_) * 4.5F;
			this.leftArm.f_104202_ = 1.1356F - Mth.m_14031_(this.body.f_104204_) * 4.5F;
			this.leftArm.f_104200_ = Mth.m_14089_(this.body.f_104204_) * 4.5F;
			// Both arms turn with the torso. The left arm also receives the body yaw in its pitch.
			this.rightArm.f_104204_ += this.body.f_104204_;
			this.leftArm.f_104204_ += this.body.f_104204_;
			this.leftArm.f_104203_ += this.body.f_104204_;
			// ease is 1 - (1 - t)^4, which rises fast early in the swing: an attack time of 0.5
			// gives 1 - 0.0625 = 0.9375.
			float ease = 1.0F - this.f_102608_;
			ease = ease * ease;
			ease = ease * ease;
			ease = 1.0F - ease;
			float swing = Mth.m_14031_(ease * (float) Math.PI);
			// A lower head pitch gives more lift: with a head pitch of 0, the factor is 0.7 × 0.75
			// = 0.525 times the swing curve.
			float lift = Mth.m_14031_(this.f_102608_ * (float) Math.PI) * -(this.head.f_104203_ - 0.7F) * 0.75F;
			armpart.f_104203_ -= swing * 1.2F + lift;
			// Only the attacking arm gets this extra yaw of twice the body yaw. Added to the body
			// yaw both arms already received, that arm turns by three times the body yaw in total.
			armpart.f_104204_ += this.body.f_104204_ * 2.0F;
			armpart.f_104205_ += Mth.m_14031_(this.f_102608_ * (float) Math.PI) * -0.4F;
		} else {
			this.body.f_104204_ = 0.0F;
			this.rightArm.f_104200_ = -4.5F;
			this.rightArm.f_104202_ = 1.1356F;
			this.leftArm.f_104200_ = 4.5F;
			this.leftArm.f_104202_ = 1.1356F;
		}
	}
	
	/**
	 * Interpolates between two angles along the shortest way round.
	 */
	protected float rotlerpRad(float amount, float from, float to) {
		// The difference is wrapped into [-π, π) so the blend never takes the long way round.
		// Example: from 3 to -3, the difference -6 wraps to about 0.283, so an amount of 0.5
		// returns about 3.14 rather than 0. An amount of 1 can land on to plus or minus 2π.
		float f = (to - from) % (float) (Math.PI * 2);
		if(f < -(float) Math.PI) {
			f += (float) (Math.PI * 2);
		}
		if(f >= (float) Math.PI) {
			f -= (float) (Math.PI * 2);
		}
		return from + amount * f;
	}
	
	private float quadraticArmUpdate(float value) {
		// value² - 65·value is 0 at 0 and negative up to 65. Its curve makes the first-phase
		// fraction grow fastest at the start of the stroke: its slope falls from about 0.091 at 0
		// to about 0.052 at 14.
		return -65.0F * value + value * value;
	}
	
	/**
	 * Copies properties from this {@link GennieModel} to another.
	 * @param model The other {@link GennieModel} being copied to.
	 */
	public void copyPropertiesTo(GennieModel model) {
		// Copies the base model state first, then the arm poses, crouching and the six main bones.
		// carrying, swimAmount, the elbows and the tail are not copied, so the target keeps its
		// own values for those.
		super.m_102624_(model);
		
		model.leftArmPose = this.leftArmPose;
		model.rightArmPose = this.rightArmPose;
		model.crouching = this.crouching;
		
		model.head.m_104315_(this.head);
		model.body.m_104315_(this.body);
		model.rightArm.m_104315_(this.rightArm);
		model.leftArm.m_104315_(this.leftArm);
		model.rightLeg.m_104315_(this.rightLeg);
		model.leftLeg.m_104315_(this.leftLeg);
	}

	public void setAllVisible(boolean setting) {
		// Sets the flag on six bones only; the tail bones and elbows are not set directly.
		this.head.f_104207_ = setting;
		this.body.f_104207_ = setting;
		this.rightArm.f_104207_ = setting;
		this.leftArm.f_104207_ = setting;
		this.rightLeg.f_104207_ = setting;
		this.leftLeg.f_104207_ = setting;
	}
	
	@Override
	public void m_6002_(HumanoidArm arm, PoseStack stack) {
		this.getArm(arm).m_104299_(stack);
	}
	
	protected ModelPart getArm(HumanoidArm arm) {
		// Any value other than LEFT maps to the right arm.
		return arm == HumanoidArm.LEFT ? this.leftArm : this.rightArm;
	}
	
	public ModelPart m_5585_() {
		// Gives HeadedModel callers the head bone, which carries every face part as a child.
		return this.head;
	}
	
	private HumanoidArm getAttackArm(Gennie entity) {
		HumanoidArm arm = entity.m_5737_();
		// A main-hand swing uses the entity's main arm; any other hand value uses the arm returned
		// by m_20828_.
		return entity.f_20912_ == InteractionHand.MAIN_HAND ? arm : arm.m_20828_();
	}
	
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer,
			int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// For a young entity the whole model is scaled to 0.75 and shifted down by 0.75 before
		// drawing; the pose is restored afterwards, so the layers drawn next are not scaled.
		poseStack.m_85836_();
		if(this.f_102610_) {
			poseStack.m_85841_(0.75F, 0.75F, 0.75F);
			poseStack.m_85837_(0.0D, 0.75D, 0.0D);
		}
		
		// Drawing from root renders every part built in createBodyLayer, including those that are
		// never posed.
		this.root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}
	
	@OnlyIn(Dist.CLIENT)
	public static enum ArmPose {
		/**
		 * twoHanded only decides which arm m_6973_ poses last. The three poses marked true all
		 * pass or write both arms.
		 */
		EMPTY(false), ITEM(false), BLOCK(false), BOW_AND_ARROW(true), THROW_SPEAR(false), CROSSBOW_CHARGE(true), CROSSBOW_HOLD(true);
		
		private final boolean twoHanded;
		
		private ArmPose(boolean twoHanded) {
			this.twoHanded = twoHanded;
		}
		
		public boolean isTwoHanded() {
			return this.twoHanded;
		}
	}
}
